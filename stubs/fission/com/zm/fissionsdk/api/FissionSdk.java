// Stand-in for the ZM Fission ad SDK entry: init succeeds on this device and loads hand back placeholder ads.
package com.zm.fissionsdk.api;

import android.content.Context;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import xydj.ads.AdPlaceholder;

public final class FissionSdk {
    private static final IFissionLoadManager LOAD_MANAGER = new PlaceholderLoadManager();
    private static FissionConfig config;

    private FissionSdk() {
    }

    public static void init(Context context, FissionConfig fissionConfig, InitCallback callback) {
        config = fissionConfig;
        if (callback != null) AdPlaceholder.MAIN.post(callback::onSuccess);
    }

    public static String getSdkVersionName() {
        return "stand-in";
    }

    public static IFissionLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public interface InitCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
