/*
 * Holds feed video playback settings made through Builder and passed to FeedAd.setVideoOption.
 * build hands back the builder's own instance.
 */
package com.pelvavik.fusionsdk.model;

/**
 * 信息流视频的播放设置
 */
public class VideoOption {

    /**
     * Stores the policy as given without any check, and it is 0 when not set.
     */
    private int autoPlayPolicy;
    /**
     * Muted autoplay and user controls both default to false.
     */
    private boolean autoPlayMuted;
    private boolean enableUserControl;

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public boolean isAutoPlayMuted() {
        return autoPlayMuted;
    }

    public boolean isEnableUserControl() {
        return enableUserControl;
    }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setEnableUserControl(boolean enable) {
            option.enableUserControl = enable;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
