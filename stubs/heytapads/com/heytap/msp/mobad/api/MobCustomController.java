// Stand-in for the OPPO (HeyTap) mobile ads SDK: what device data the app lets the SDK read (it reads none).
package com.heytap.msp.mobad.api;

public abstract class MobCustomController {
    public boolean alist() {
        return false;
    }

    public String getDevImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return false;
    }

    public boolean isCanUseAndroidId() {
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

    public LocationProvider getLocation() {
        return null;
    }

    public interface LocationProvider {
        double getLatitude();

        double getLongitude();
    }
}
