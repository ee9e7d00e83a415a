// Stand-in for the iQIYI ad SDK's privacy and device-info hook, which the app overrides.
package com.mcto.sspsdk;

public abstract class QyCustomMade {
    public boolean alist() {
        return false;
    }

    public String getAdxAdSwitch() {
        return "1";
    }

    public int getAppMode() {
        return 0;
    }

    public String getDevAndroidId() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevMac() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getPersonalAdSwitch() {
        return "0";
    }

    public String getUserId() {
        return null;
    }

    public QyLocation getQyLocation() {
        return null;
    }

    public String getUserType() {
        return null;
    }

    public String getWifiSSID() {
        return null;
    }

    public boolean isCanUsePhoneAndroidId() {
        return false;
    }

    public boolean isCanUsePhoneIMEI() {
        return false;
    }

    public boolean isCanUsePhoneMacAddress() {
        return false;
    }

    public boolean isCanUsePhoneWifiSSID() {
        return false;
    }
}
