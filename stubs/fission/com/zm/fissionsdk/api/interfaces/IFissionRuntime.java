// Stand-in for the ZM Fission ad SDK's device-info hook, which the app implements.
package com.zm.fissionsdk.api.interfaces;

public interface IFissionRuntime {
    String getImei();

    String getMac();

    String getAndroidId();

    int getDeviceType();

    String getOAid();

    double getLatitude();

    double getLongitude();

    int getNetworkType();

    int getCarrier();

    boolean isLogin();

    String getUid();
}
