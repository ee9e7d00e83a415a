// Stand-in for a GDT reward video: a full-screen placeholder that reports show, exposure, click, completion, the reward and the close.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import com.qq.e.comm.util.AdBase;
import xydj.ads.AdPlaceholder;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends AdBase {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    /**
     * The volume flag is ignored here, and loading never fails or reaches a network, so onError is
     * never called.
     */
    public void loadAD() {
        AdPlaceholder.MAIN.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                listener.onADShow();
                listener.onADExpose();
            }

            @Override
            public void onClick() {
                listener.onADClick();
            }

            @Override
            public void onComplete() {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", getExtraInfo().get("request_id"));
                listener.onReward(reward);
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onClose() {
                listener.onADClose();
            }
        });
    }
}
