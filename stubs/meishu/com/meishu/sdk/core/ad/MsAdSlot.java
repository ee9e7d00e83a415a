// Stand-in for the Meishu ad SDK's ad request: the place id, size and how many ads are asked for.
package com.meishu.sdk.core.ad;

public final class MsAdSlot {
    final String pid;
    final int fetchCount;

    MsAdSlot(Builder builder) {
        pid = builder.pid;
        fetchCount = Math.max(1, builder.fetchCount);
    }

    public String getPid() {
        return pid;
    }

    public int getFetchCount() {
        return fetchCount;
    }

    public static final class Builder {
        private String pid;
        private int fetchCount = 1;

        public Builder setPid(String pid) {
            this.pid = pid;
            return this;
        }

        /**
         * Width, height and the hide-skip flag are dropped in this stub rather than sent with the
         * request.
         */
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setFetchCount(int count) {
            this.fetchCount = count;
            return this;
        }

        public Builder setIsHideSkipBtn(boolean hide) {
            return this;
        }

        public MsAdSlot build() {
            return new MsAdSlot(this);
        }
    }
}
