// Stand-in for a Tanx ad request: the slot id and how many ads are asked for.
package com.alimm.tanx.core.request;

public class TanxAdSlot {
    private final String pid;
    private final int adCount;

    TanxAdSlot(Builder builder) {
        pid = builder.pid;
        adCount = Math.max(1, builder.adCount);
    }

    public String getPid() {
        return pid;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private String pid;
        private int adCount = 1;

        public Builder adCount(int count) {
            adCount = count;
            return this;
        }

        public Builder pid(String pid) {
            this.pid = pid;
            return this;
        }

        /**
         * Load type, accepted width and media uid are dropped here; only pid and ad count are
         * kept.
         */
        public Builder setLoadType(TanxAdLoadType type) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(int widthDp) {
            return this;
        }

        public Builder setMediaUid(String uid) {
            return this;
        }

        public TanxAdSlot build() {
            return new TanxAdSlot(this);
        }
    }
}
