// Stand-in for a Beizi reward video: the full-screen placeholder, reporting completion, the reward and the close.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;
import xydj.ads.AdPlaceholder;

public class RewardedVideoAd {
    private final RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeout, int modelType) {
        this.listener = listener;
    }

    /**
     * Loading always succeeds on the next main-thread turn, and isLoaded stays false until then;
     * onRewardedVideoAdFailedToLoad is never called here, though the SDK's loads can fail.
     */
    public void loadAd() {
        AdPlaceholder.MAIN.post(() -> {
            loaded = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getECPM() {
        return 0;
    }

    public void showAd(Activity activity) {
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                listener.onRewardedVideoAdShown();
            }

            @Override
            public void onClick() {
                listener.onRewardedVideoClick();
            }

            @Override
            public void onComplete() {
                listener.onRewardedVideoComplete();
                listener.onRewarded();
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onClose() {
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    public void destroy() {
    }
}
