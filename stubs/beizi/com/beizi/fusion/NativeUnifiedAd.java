// Stand-in for a Beizi self-rendered feed ad: the load hands back a placeholder material.
package com.beizi.fusion;

import android.content.Context;
import xydj.ads.AdPlaceholder;

public class NativeUnifiedAd {
    private final Context context;
    private final NativeUnifiedAdListener listener;

    public NativeUnifiedAd(Context context, String adUnitId, NativeUnifiedAdListener listener, long timeout, int count) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd() {
        AdPlaceholder.MAIN.post(() -> listener.onAdLoaded(new NativeUnifiedAdResponse(context, listener)));
    }

    public int getECPM() {
        return 0;
    }

    public void resume() {
    }

    public void destroy() {
    }
}
