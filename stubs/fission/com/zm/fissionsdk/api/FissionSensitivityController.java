// Stand-in for the ZM Fission ad SDK's privacy switches: the stand-in reads no device data either way.
package com.zm.fissionsdk.api;

/**
 * Every setter and the constructor ignore their arguments; the built object holds no switch.
 */
public final class FissionSensitivityController {
    public FissionSensitivityController(Builder builder) {
    }

    public static final class Builder {
        public Builder setCanGetOaid(boolean can) {
            return this;
        }

        public Builder setCanGetAppList(boolean can) {
            return this;
        }

        public Builder setCanGetAndroidId(boolean can) {
            return this;
        }

        public Builder setCanReadPhoneState(boolean can) {
            return this;
        }

        public Builder setCanGetNetworkState(boolean can) {
            return this;
        }

        public Builder setCanGetLocation(boolean can) {
            return this;
        }

        public FissionSensitivityController build() {
            return new FissionSensitivityController(this);
        }
    }
}
