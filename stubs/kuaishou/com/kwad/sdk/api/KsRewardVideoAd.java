// Stand-in for a Kuaishou reward video: a full-screen placeholder that reports start, click, end, the reward and the dismissal.
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class KsRewardVideoAd extends KsAdBase {
    private RewardAdInteractionListener listener;
    private KsInnerAd.KsInnerAdInteractionListener innerListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener) {
        this.innerListener = listener;
    }

    /**
     * The play config is ignored in this stub, while the Kuaishou SDK applies its playback
     * settings; a placeholder screen is shown instead of a video.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = listener;
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                if (l != null) l.onVideoPlayStart();
            }

            @Override
            public void onClick() {
                if (l != null) l.onAdClicked();
            }

            @Override
            public void onComplete() {
                if (l == null) return;
                l.onVideoPlayEnd();
                l.onRewardVerify();
                Map<String, Object> extra = new HashMap<>();
                extra.put("rewardVerify", true);
                l.onRewardVerify(extra);
            }

            @Override
            public void onSkip() {
                // The played duration is always 0 in this stub, while the SDK reports how long the
                // video ran before the skip.
                if (l != null) l.onVideoSkipToEnd(0);
            }

            @Override
            public void onClose() {
                if (l != null) l.onPageDismiss();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardVerify(Map<String, Object> extraInfo);

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
