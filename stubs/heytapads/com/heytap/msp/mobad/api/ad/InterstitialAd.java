// Stand-in for the OPPO (HeyTap) mobile ads SDK: an interstitial loads at once and shows a full-screen placeholder that reports show,
// click and close.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

import xydj.ads.AdPlaceholder;

public class InterstitialAd {
    private final Activity activity;
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        this.activity = activity;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Loading never fails here: onAdReady is posted unless the listener is gone, and neither
        // onAdFailed overload is ever called.
        AdPlaceholder.MAIN.post(() -> {
            if (listener != null) listener.onAdReady();
        });
    }

    public void showAd() {
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            public void onShow() {
                if (listener != null) listener.onAdShow();
            }

            public void onClick() {
                if (listener != null) listener.onAdClick();
            }

            public void onComplete() {
            }

            public void onSkip() {
            }

            public void onClose() {
                if (listener != null) listener.onAdClose();
            }
        });
    }

    public int getECPM() {
        return 0;
    }

    public void destroyAd() {
        listener = null;
    }
}
