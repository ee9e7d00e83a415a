// Stand-in for the Tanx ad SDK's init settings: kept as given, nothing is sent anywhere.
package com.alimm.tanx.core.config;

public class TanxConfig {
    final String appId;

    TanxConfig(Builder builder) {
        appId = builder.appId;
    }

    public static class Builder {
        private String appId = "";

        /**
         * Here appName and every setter below except appId drop their argument; the SDK keeps them
         * as init settings.
         */
        public Builder appName(String appName) {
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            return this;
        }

        public Builder imei(String imei) {
            return this;
        }

        public Builder oaid(String oaid) {
            return this;
        }

        public Builder oaidSwitch(boolean on) {
            return this;
        }

        public Builder imeiSwitch(boolean on) {
            return this;
        }

        public Builder idAllSwitch(boolean on) {
            return this;
        }

        public Builder netDebug(boolean on) {
            return this;
        }

        public Builder debug(boolean on) {
            return this;
        }

        public Builder dark(SettingConfig config) {
            return this;
        }

        public TanxConfig build() {
            return new TanxConfig(this);
        }
    }
}
