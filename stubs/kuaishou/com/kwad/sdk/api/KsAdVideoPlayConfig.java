// Stand-in for Kuaishou in-feed video settings.
package com.kwad.sdk.api;

/**
 * The settings are only stored; the placeholder ads ignore any config passed to them.
 */
public class KsAdVideoPlayConfig {
    boolean soundEnable;
    boolean dataFlowAutoStart;
    int autoPlayType;

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        public Builder dataFlowAutoStart(boolean start) {
            config.dataFlowAutoStart = start;
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            config.soundEnable = enable;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            config.autoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
