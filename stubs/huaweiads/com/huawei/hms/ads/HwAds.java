// Stand-in for the Huawei Ads SDK: init succeeds; no ad network is reached.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    static Context context;
    static InformationController infoController;

    public static void init(Context context) {
        HwAds.context = context.getApplicationContext();
    }

    public static void setInfoController(InformationController controller) {
        infoController = controller;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
