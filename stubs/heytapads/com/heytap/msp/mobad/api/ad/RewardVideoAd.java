// Stand-in for the OPPO (HeyTap) mobile ads SDK: a reward video loads at once and shows a full-screen placeholder that reports play start,
// click, completion with the reward, and the close.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

import xydj.ads.AdPlaceholder;

public class RewardVideoAd {
    private final Context context;
    private IRewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        AdPlaceholder.MAIN.post(() -> {
            ready = true;
            if (listener != null) listener.onAdSuccess();
        });
    }

    public void showAd() {
        if (!(context instanceof Activity) || listener == null) return;
        IRewardVideoAdListener l = listener;
        long start = System.currentTimeMillis();
        AdPlaceholder.showScreen((Activity) context, new AdPlaceholder.ScreenEvents() {
            public void onShow() {
                l.onVideoPlayStart();
            }

            public void onClick() {
                l.onAdClick(System.currentTimeMillis() - start);
            }

            public void onComplete() {
                l.onVideoPlayComplete();
                l.onReward();
            }

            public void onSkip() {
            }

            public void onClose() {
                l.onVideoPlayClose(System.currentTimeMillis() - start);
            }
        });
    }

    /** Loaded and not yet destroyed. */
    public boolean isReady() {
        return ready && listener != null;
    }

    public int getECPM() {
        return 0;
    }

    public void destroyAd() {
        listener = null;
    }
}
