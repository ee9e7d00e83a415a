// Stand-in for a Baidu interstitial ad: the full-screen placeholder, reporting the show, a click and the close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import xydj.ads.AdPlaceholder;

public class ExpressInterstitialAd {
    private final Context context;
    private ExpressInterstitialListener listener;
    private boolean destroyed;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.context = context;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /** The stand-in opens no download window, so it calls nothing on this listener. */
    public void setDownloadListener(InterAdDownloadWindowListener listener) {
    }

    public void load() {
        AdPlaceholder.MAIN.post(() -> {
            if (!destroyed && listener != null) listener.onADLoaded();
        });
    }

    /** The price level (the app reads it as a field): no bid here. */
    public final String eCPMLevel = "0";

    public void show() {
        if (context instanceof Activity) show((Activity) context);
    }

    public void show(Activity activity) {
        if (destroyed || listener == null) return;
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                listener.onADExposed();
            }

            @Override
            public void onClick() {
                listener.onAdClick();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onClose() {
                listener.onAdClose();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public interface InterAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPrivacyClick();

        void onADPermissionShow();

        void onADPermissionClose();
    }
}
