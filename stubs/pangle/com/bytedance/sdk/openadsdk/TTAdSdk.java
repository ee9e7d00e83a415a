// Stand-in for the Pangle/CSJ SDK entry: init and start succeed; no ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /**
     * Fails only when init has not run; no SDK start-up happens here.
     */
    public static void start(Callback callback) {
        if (callback == null) return;
        if (config == null) callback.fail(4000, "init first");
        else callback.success();
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig != null) config.data = adConfig.data;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
