/*
 * Rewarded video ad shown from an Activity; its listener reports show, close, click, video
 * completion and the reward with an extra string.
 */
package com.pelvavik.fusionsdk.api;

import android.app.Activity;

/**
 * 激励视频广告
 */
public interface RewardVideoAd {

    int getInteractionType();

    int getUnionType();

    int getEcpm();

    boolean isValid();

    void setAdInteractionListener(AdInteractionListener listener);

    void showAd(Activity activity);

    void destroy();

    interface AdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onAdClicked();

        void onReward(String extra);

        void onVideoComplete();
    }
}
