// Stand-in for the ZM Fission ad SDK's init settings: kept as given, nothing is sent anywhere.
package com.zm.fissionsdk.api;

import com.zm.fissionsdk.api.interfaces.IFissionRuntime;

/**
 * Keeps only the app id; the other setters, token, runtime and sensitivity controller included,
 * drop their arguments.
 */
public final class FissionConfig {
    final String appId;

    FissionConfig(Builder builder) {
        appId = builder.appId;
    }

    public static final class Builder {
        private String appId = "";

        public Builder setToken(String token) {
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setChannel(String channel) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setAllowShowNotification(boolean allow) {
            return this;
        }

        public Builder setShowDownloadToast(boolean show) {
            return this;
        }

        public Builder setFissionRuntime(IFissionRuntime runtime) {
            return this;
        }

        public Builder setSensitivityController(FissionSensitivityController controller) {
            return this;
        }

        public FissionConfig build() {
            return new FissionConfig(this);
        }
    }
}
