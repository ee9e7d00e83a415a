// Stand-in for the JD ad SDK settings.
package com.jd.ad.sdk.bl.initsdk;

/**
 * The builder keeps only the app id and controller; the multi-process and log settings are
 * dropped.
 */
public class JADYunSdkConfig {
    String appId;
    JADPrivateController controller;

    public static class Builder {
        private final JADYunSdkConfig config = new JADYunSdkConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setPrivateController(JADPrivateController controller) {
            config.controller = controller;
            return this;
        }

        public Builder setSupportMultiProcess(boolean support) {
            return this;
        }

        public Builder setEnableLog(boolean enable) {
            return this;
        }

        public JADYunSdkConfig build() {
            return config;
        }
    }
}
