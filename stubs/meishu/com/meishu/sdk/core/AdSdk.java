// Stand-in for the Meishu ad SDK entry: init keeps the settings on this device; nothing is sent anywhere.
package com.meishu.sdk.core;

import android.content.Context;

public final class AdSdk {
    private static MSAdConfig config;

    private AdSdk() {
    }

    public static void init(Context context, MSAdConfig adConfig) {
        config = adConfig;
    }

    public static String getVersionName() {
        return "stand-in";
    }
}
