// Stand-in for the ZM Fission ad SDK's reward video: shows the full-screen placeholder and reports its reward and close.
package com.zm.fissionsdk.api.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public interface IFissionRewardVideo extends IFission {
    void setRewardInteractionListener(RewardVideoInteractionListener listener);

    void showReward(Activity activity);

    interface RewardVideoInteractionListener {
        void onClick(View view);

        void onClose();

        void onRewardVerify(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onShow();

        void onShowFailed(int code, String message);

        void onVideoComplete();

        void onVideoError();
    }
}
