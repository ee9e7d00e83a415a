// Stand-in for a Beizi splash ad: loads at once, shows the placeholder in the container and closes after a few seconds.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.Collections;
import java.util.Map;
import xydj.ads.AdPlaceholder;

public class SplashAd {
    private final Context context;
    private final AdListener listener;
    private boolean closed;

    public SplashAd(Context context, View bottomView, String adUnitId, AdListener listener, int timeout) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd(int widthDp, float heightDp) {
        AdPlaceholder.MAIN.post(listener::onAdLoaded);
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraData() {
        return Collections.emptyMap();
    }

    /**
     * The bottom view is never shown and onAdTick and onAdFailedToLoad are never called, unlike
     * the SDK, which counts down through onAdTick; the placeholder closes itself after SPLASH_MS.
     */
    public void show(ViewGroup container) {
        FrameLayout view = AdPlaceholder.create(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        AdPlaceholder.onShown(view, () -> {
            listener.onAdShown();
            AdPlaceholder.MAIN.postDelayed(() -> {
                if (closed) return;
                closed = true;
                listener.onAdClosed();
            }, AdPlaceholder.SPLASH_MS);
        });
    }
}
