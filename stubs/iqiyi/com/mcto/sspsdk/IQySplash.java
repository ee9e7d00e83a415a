// Stand-in for an iQIYI splash ad: its placeholder view, which ends after a few seconds on screen.
package com.mcto.sspsdk;

import android.view.View;

public interface IQySplash extends IQyAd {
    View getSplashView();

    void setSplashInteractionListener(IAdInteractionListener listener);

    interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdSkip();

        void onAdTimeOver();
    }
}
