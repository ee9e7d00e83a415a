// Stand-in for an iQIYI banner (feed express) ad: its placeholder view.
package com.mcto.sspsdk;

import android.view.View;

public interface IQyBanner extends IQyAd {
    View getBannerView();

    void setBannerInteractionListener(IAdInteractionListener listener);

    interface IAdInteractionListener {
        void onAdShow();

        void onAdStart();

        void onAdStop();

        void onAdClick();

        void onAdComplete();

        void onAdPlayError();

        void onAdClose();

        void onRenderSuccess();
    }
}
