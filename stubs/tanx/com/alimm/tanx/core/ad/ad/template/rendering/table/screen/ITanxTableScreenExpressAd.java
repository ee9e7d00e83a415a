// Stand-in for a Tanx interstitial ("table screen") ad: shown over the activity, it reports show, click and close.
package com.alimm.tanx.core.ad.ad.template.rendering.table.screen;

import android.app.Activity;
import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxError;

public interface ITanxTableScreenExpressAd extends ITanxAd {
    void showAd(Activity activity);

    void setOnTableScreenAdListener(OnTableScreenAdListener listener);

    interface OnTableScreenAdListener {
        void onAdClicked(TanxAdView view, ITanxAd ad);

        void onAdShow(ITanxAd ad);

        void onAdClose();

        void onAdShake();

        void onError(TanxError error);

        void onExposureCommitSuccess(ITanxAd ad);

        void onClickCommitSuccess(ITanxAd ad);
    }
}
