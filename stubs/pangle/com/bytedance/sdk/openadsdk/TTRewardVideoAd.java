// Stand-in for a Pangle/CSJ reward video: a full-screen placeholder that reports show, click, completion, the reward and the close.
package com.bytedance.sdk.openadsdk;

import xydj.ads.AdPlaceholder;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd extends AdBase {
    private RewardAdInteractionListener listener;
    /**
     * Stored but never called in this stub, unlike the Pangle SDK, which reports the extra "play
     * again" video to this listener.
     */
    private RewardAdInteractionListener playAgainListener;

    TTRewardVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                if (l != null) l.onAdShow();
            }

            @Override
            public void onClick() {
                if (l != null) l.onAdVideoBarClick();
            }

            @Override
            public void onComplete() {
                if (l == null) return;
                l.onVideoComplete();
                // The reward is fixed in this stub (always verified, amount 1, named "reward"),
                // whereas the Pangle SDK reports the reward that its server verified.
                l.onRewardVerify(true, 1, "reward", 0, "");
                Bundle extra = new Bundle();
                extra.putBoolean("reward_verify", true);
                l.onRewardArrived(true, 0, extra);
            }

            @Override
            public void onSkip() {
                if (l != null) l.onSkippedVideo();
            }

            @Override
            public void onClose() {
                if (l != null) l.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
