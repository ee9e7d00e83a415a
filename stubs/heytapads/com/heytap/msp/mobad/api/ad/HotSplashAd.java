// Stand-in for the OPPO (HeyTap) mobile ads SDK: a splash ad is ready at once; shown, it lays the placeholder over the activity, reports the
// show, a tap as a click, and dismisses itself after a few seconds.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.listener.IHotSplashListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import xydj.ads.AdPlaceholder;

public class HotSplashAd {
    private IHotSplashListener listener;

    public HotSplashAd(Context context, String posId, IHotSplashListener listener, SplashAdParams params) {
        this.listener = listener;
        AdPlaceholder.MAIN.post(() -> {
            if (this.listener != null) this.listener.onAdReady();
        });
    }

    public void showAd(Activity activity) {
        if (listener == null) return;
        IHotSplashListener l = listener;
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout view = AdPlaceholder.create(activity);
        view.setOnClickListener(v -> l.onAdClick());
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        l.onAdShow("");
        AdPlaceholder.MAIN.postDelayed(() -> {
            content.removeView(view);
            l.onAdDismissed();
        }, AdPlaceholder.SPLASH_MS);
    }

    public int getECPM() {
        return 0;
    }

    public void destroyAd() {
        listener = null;
    }
}
