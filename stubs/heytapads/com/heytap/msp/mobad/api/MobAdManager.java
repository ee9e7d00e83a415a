// Stand-in for the OPPO (HeyTap) mobile ads SDK: init succeeds; no ad network is reached.
package com.heytap.msp.mobad.api;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInitListener;

import xydj.ads.AdPlaceholder;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();
    private InitParams params;

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        this.params = params;
        AdPlaceholder.MAIN.post(listener::onSuccess);
    }

    public int getSdkVerCode() {
        return 0;
    }

    public String getSdkVerName() {
        return "0";
    }
}
