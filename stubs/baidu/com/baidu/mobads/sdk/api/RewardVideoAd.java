// Stand-in for a Baidu reward video: the full-screen placeholder, reporting completion, the reward and the close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import xydj.ads.AdPlaceholder;

public class RewardVideoAd {
    private final Context context;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * This stub never calls onAdFailed; Baidu's SDK fetches the video over the network and can
     * fail.
     */
    public void load() {
        AdPlaceholder.MAIN.post(() -> {
            ready = true;
            listener.onAdLoaded();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** The price level (the app reads it as a field): no bid here. */
    public final String eCPMLevel = "0";

    public void show() {
        if (!(context instanceof Activity)) return;
        ready = false;
        long start = SystemClock.uptimeMillis();
        AdPlaceholder.showScreen((Activity) context, new AdPlaceholder.ScreenEvents() {
            private float played() {
                return Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) AdPlaceholder.VIDEO_MS);
            }

            @Override
            public void onShow() {
                listener.onAdShow();
            }

            @Override
            public void onClick() {
                listener.onAdClick();
            }

            // onRewardVerify always gets true here, with no server check as Baidu makes; skip and
            // close pass elapsed time over VIDEO_MS, capped at 1, so half of VIDEO_MS gives 0.5.
            @Override
            public void onComplete() {
                listener.playCompletion();
                listener.onRewardVerify(true);
            }

            @Override
            public void onSkip() {
                listener.onAdSkip(played());
            }

            @Override
            public void onClose() {
                listener.onAdClose(played());
            }
        });
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdSkip(float playScale);

        void onAdClose(float playScale);

        void playCompletion();

        void onRewardVerify(boolean verified);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
