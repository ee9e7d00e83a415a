// Stand-in for the Kuaishou SDK settings.
package com.kwad.sdk.api;

public class SdkConfig {
    String appId;
    String appName;
    KsCustomController controller;
    KsInitCallback initCallback;

    public static class Builder {
        private final SdkConfig config = new SdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        /**
         * Ignored in this stub, while the SDK uses this flag to decide whether to show download
         * notifications.
         */
        public Builder showNotification(boolean show) {
            return this;
        }

        /**
         * Ignored in this stub, while the SDK turns on its debug logging.
         */
        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            config.controller = controller;
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
