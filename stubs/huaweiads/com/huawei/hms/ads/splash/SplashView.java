// Stand-in for the Huawei Ads SDK: the splash view loads a placeholder ad, reports it shown once on screen, a tap as a click,
// and dismisses itself after a few seconds.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

import xydj.ads.AdPlaceholder;

public class SplashView extends FrameLayout {
    private SplashAdDisplayListener displayListener;
    private boolean dismissed;

    public SplashView(Context context) {
        super(context);
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAudioFocusType(int type) {
    }

    public void setLogo(View logo) {
    }

    public void load(String slotId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdPlaceholder.fill(this);
        getChildAt(0).setOnClickListener(v -> {
            if (displayListener != null) displayListener.onAdClick();
        });
        AdPlaceholder.onShown(this, () -> {
            if (displayListener != null) displayListener.onAdShowed();
            AdPlaceholder.MAIN.postDelayed(() -> {
                if (dismissed) return;
                dismissed = true;
                listener.onAdDismissed();
            }, AdPlaceholder.SPLASH_MS);
        });
        AdPlaceholder.MAIN.post(listener::onAdLoaded);
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
