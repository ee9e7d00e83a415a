// Stand-in for a Tanx splash ad: its placeholder view, which closes after a few seconds on screen.
package com.alimm.tanx.core.ad.ad.template.rendering.splash;

import android.view.View;
import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.request.TanxError;

public interface ITanxSplashExpressAd extends ITanxAd {
    View getAdView();

    void setOnSplashAdListener(OnSplashAdListener listener);

    interface OnSplashAdListener {
        void onAdRender(ITanxSplashExpressAd ad);

        void onAdClicked();

        void onAdShake();

        void onAdShow();

        void onAdClosed();

        void onShowError(TanxError error);

        void onAdFinish();

        void onClickCommitSuccess(ITanxAd ad);

        void onExposureCommitSuccess(ITanxAd ad);
    }
}
