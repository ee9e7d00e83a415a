// Stand-in for a Beizi interstitial ad: shown over the activity as the full-screen placeholder.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import xydj.ads.AdPlaceholder;

public class InterstitialAd {
    private final InterstitialAdListener listener;

    public InterstitialAd(Context context, String adUnitId, InterstitialAdListener listener, int timeout, int modelType) {
        this.listener = listener;
    }

    public void setAdVersion(int version) {
    }

    /**
     * Loading always succeeds on the next main-thread turn and onAdFailed is never called, unlike
     * the SDK, whose loads can fail; getECPM likewise always gives 0 here.
     */
    public void loadAd() {
        AdPlaceholder.MAIN.post(listener::onAdLoaded);
    }

    public int getECPM() {
        return 0;
    }

    public void showAd(Activity activity) {
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                listener.onAdShown();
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
                listener.onAdClosed();
            }
        });
    }

    public void destroy() {
    }
}
