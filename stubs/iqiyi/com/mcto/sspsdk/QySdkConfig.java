// Stand-in for the iQIYI ad SDK's init settings: kept as given, nothing is sent anywhere.
package com.mcto.sspsdk;

public final class QySdkConfig {
    private QySdkConfig() {
    }

    public static Builder newAdConfig() {
        return new Builder();
    }

    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder qyCustomMade(QyCustomMade customMade) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public QySdkConfig build() {
            return new QySdkConfig();
        }
    }
}
