// Stand-in for the Huawei Ads SDK: which device data the SDK may read (it reads none).
package com.huawei.hms.ads;

public class InformationController {
    boolean useAndroidId;
    boolean useBluetooth;
    boolean useWifi;

    public static class Builder {
        private final InformationController controller = new InformationController();

        public Builder setUseAndroidId(boolean use) {
            controller.useAndroidId = use;
            return this;
        }

        public Builder setUseBluetooth(boolean use) {
            controller.useBluetooth = use;
            return this;
        }

        public Builder setUseWifi(boolean use) {
            controller.useWifi = use;
            return this;
        }

        public InformationController build() {
            return controller;
        }
    }
}
