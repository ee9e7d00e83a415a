// Stand-in for the Kuaishou SDK entry: init and start succeed; no ad network is reached.
package com.kwad.sdk.api;

import android.content.Context;

/**
 * init always returns true; start calls onSuccess at once, and the recommend switches change no
 * ad.
 */
public class KsAdSDK {
    private static SdkConfig config;
    static Context context;
    private static boolean personalRecommend = true;
    private static boolean programmaticRecommend = true;
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        KsAdSDK.context = context.getApplicationContext();
        return true;
    }

    public static void start() {
        if (config != null && config.initCallback != null) config.initCallback.onSuccess();
    }

    public static void setPersonalRecommend(boolean enable) {
        personalRecommend = enable;
    }

    public static void setProgrammaticRecommend(boolean enable) {
        programmaticRecommend = enable;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
