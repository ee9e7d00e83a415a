// Stand-in for the Huawei Ads SDK: a reward ad loads at once and shows a full-screen placeholder that reports opening,
// the reward when the video completes, and the close.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoConfiguration;

import xydj.ads.AdPlaceholder;

public class RewardAd {
    public RewardAd(Context context, String slotId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdPlaceholder.MAIN.post(listener::onRewardedLoaded);
    }

    public void setVideoConfiguration(VideoConfiguration configuration) {
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            public void onShow() {
                listener.onRewardAdOpened();
            }

            public void onClick() {
            }

            public void onComplete() {
                listener.onRewarded(new Reward());
            }

            public void onSkip() {
            }

            public void onClose() {
                listener.onRewardAdClosed();
            }
        });
    }

    public void destroy() {
    }
}
