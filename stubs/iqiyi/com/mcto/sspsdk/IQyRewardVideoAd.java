// Stand-in for an iQIYI reward video: shown full screen, it reports its reward and close.
package com.mcto.sspsdk;

import android.app.Activity;
import java.util.HashMap;

public interface IQyRewardVideoAd extends IQyAd {
    void showRewardVideoAd(Activity activity);

    void setRewardVideoAdInteractionListener(IAdInteractionListener listener);

    interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onVideoError(int code, String message);

        void onVideoComplete();

        void onAdClose();

        void onRewardVerify(HashMap<String, Object> extra);

        void onAdNextShow();
    }
}
