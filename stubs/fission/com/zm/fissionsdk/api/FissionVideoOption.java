// Stand-in for the ZM Fission ad SDK's video settings: placeholder ads have no video to apply them to.
package com.zm.fissionsdk.api;

public final class FissionVideoOption {
    public static final class Builder {
        public Builder setVideoMute(boolean mute) {
            return this;
        }

        public Builder setVideoReplay(boolean replay) {
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setScaleType(int scaleType) {
            return this;
        }

        public Builder setShowVideoProgress(boolean show) {
            return this;
        }

        public Builder setShowEndCard(boolean show) {
            return this;
        }

        public Builder setShowVideoCover(boolean show) {
            return this;
        }

        public FissionVideoOption build() {
            return new FissionVideoOption();
        }
    }
}
