// Stand-in for the Tanx ad SDK entry: init succeeds on this device; its loader hands back placeholder ads.
package com.alimm.tanx.ui;

import android.app.Application;
import android.content.Context;
import com.alimm.tanx.core.TanxInitListener;
import com.alimm.tanx.core.ad.listener.ITanxAdLoader;
import com.alimm.tanx.core.config.TanxConfig;
import com.alimm.tanx.ui.ad.ITanxSdkManager;
import xydj.ads.AdPlaceholder;

public final class TanxSdk {
    private static final ITanxSdkManager MANAGER = new ITanxSdkManager() {
        @Override
        public ITanxAdLoader createAdLoader(Context context) {
            return new PlaceholderLoader(context);
        }

        @Override
        public String getSdkVersion() {
            return "stand-in";
        }
    };

    private TanxSdk() {
    }

    /**
     * Always posts success and ignores the config in this stub; the real SDK can report a failed
     * init.
     */
    public static void init(Application app, TanxConfig config, TanxInitListener listener) {
        if (listener != null) AdPlaceholder.MAIN.post(listener::succ);
    }

    public static ITanxSdkManager getSDKManager() {
        return MANAGER;
    }
}
