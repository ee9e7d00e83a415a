// Stand-in for the Meishu ad SDK's init settings and privacy hooks: kept as given, the stand-in reads no device data.
package com.meishu.sdk.core;

import android.location.Location;
import java.util.List;

public final class MSAdConfig {
    final String appId;

    MSAdConfig(Builder builder) {
        appId = builder.appId;
    }

    public static final class Builder {
        private String appId = "";

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Every builder setting other than appId is dropped in this stub, while the Meishu SDK
         * applies them to debugging, download confirmation, OAID, user and WeChat ids, privacy
         * control, personal recommendation and the feed logo.
         */
        public Builder enableDebug(boolean debug) {
            return this;
        }

        public Builder downloadConfirm(int mode) {
            return this;
        }

        public Builder enableOaid(boolean enable) {
            return this;
        }

        public Builder userId(String userId) {
            return this;
        }

        public Builder setWxAppid(String wxAppId) {
            return this;
        }

        public Builder customController(CustomController controller) {
            return this;
        }

        public Builder enableSdkPersonalRecommend(boolean enable) {
            return this;
        }

        public Builder showFeedAdLogo(boolean show) {
            return this;
        }

        public MSAdConfig build() {
            return new MSAdConfig(this);
        }
    }

    /** The app's answers to what the SDK may read; each default is "no" or nothing. */
    public abstract static class CustomController {
        public boolean canReadInstalledPackages() {
            return false;
        }

        public boolean canUseNetworkState() {
            return false;
        }

        public boolean canUseStoragePermission() {
            return false;
        }

        public String getMacAddress() {
            return null;
        }

        public Location getLocation() {
            return null;
        }

        public List<String> getInstalledPackages() {
            return null;
        }

        public String getDevImei() {
            return null;
        }

        public boolean canUseMacAddress() {
            return false;
        }

        public boolean isCanUseAndroidId() {
            return false;
        }

        public boolean isCsjUsePhoneState() {
            return false;
        }

        public boolean isCanUsePhoneState() {
            return false;
        }

        public boolean isCanUseLocation() {
            return false;
        }

        public boolean isCanUseWifiState() {
            return false;
        }

        public String getAndroidId() {
            return null;
        }

        public boolean isCanUsePermissionRecordAudio() {
            return false;
        }

        public boolean isCanUseImsi() {
            return false;
        }

        public String getOaid() {
            return null;
        }
    }
}
