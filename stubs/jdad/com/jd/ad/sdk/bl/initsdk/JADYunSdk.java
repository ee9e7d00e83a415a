// Stand-in for the JD ad SDK entry: init succeeds; no ad network is reached.
package com.jd.ad.sdk.bl.initsdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class JADYunSdk {
    private static JADYunSdkConfig config;

    public static void asyncInit(Application app, JADYunSdkConfig sdkConfig, JADInitCallback callback) {
        config = sdkConfig;
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onInitSuccess);
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
