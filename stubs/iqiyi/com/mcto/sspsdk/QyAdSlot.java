// Stand-in for an iQIYI ad request: the code id and how many ads are asked for.
package com.mcto.sspsdk;

public final class QyAdSlot {
    final String codeId;
    final int adCount;

    QyAdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = Math.max(1, builder.adCount);
    }

    public static Builder newQyAdSlot() {
        return new Builder();
    }

    public static Builder newQySplashAdSlot() {
        return new Builder();
    }

    public static Builder newQyBannerAdSlot() {
        return new Builder();
    }

    public static Builder newQyNativeAdSlot() {
        return new Builder();
    }

    public static final class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder codeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder adCount(int count) {
            adCount = count;
            return this;
        }

        /**
         * Ignored in this stub, as are the option setters after it, unlike the iQIYI builder,
         * which keeps these options for the request.
         */
        public Builder timeout(int timeout) {
            return this;
        }

        public Builder rewardVideoAdOrientation(int orientation) {
            return this;
        }

        public Builder supportDeeplink(boolean support) {
            return this;
        }

        public Builder supportPreRequest(boolean support) {
            return this;
        }

        public Builder isMute(boolean mute) {
            return this;
        }

        public Builder adType(int type) {
            return this;
        }

        public Builder videoPlayOption(QyVideoPlayOption option) {
            return this;
        }

        public Builder volumeType(int type) {
            return this;
        }

        public QyAdSlot build() {
            return new QyAdSlot(this);
        }
    }
}
