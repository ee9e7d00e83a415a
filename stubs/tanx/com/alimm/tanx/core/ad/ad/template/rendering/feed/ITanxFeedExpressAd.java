// Stand-in for a Tanx feed ad: its placeholder view and what it reports.
package com.alimm.tanx.core.ad.ad.template.rendering.feed;

import android.view.View;
import com.alimm.tanx.core.ad.ITanxAd;

public interface ITanxFeedExpressAd extends ITanxAd {
    View getAdView();

    void destroy();

    void setOnFeedAdListener(OnFeedAdListener listener);

    interface OnFeedAdListener {
        void onError(String msg);

        void onAdShow(ITanxAd ad);

        void onAdClose(ITanxAd ad);

        void onClick(ITanxAd ad);

        void onExposureCommitSuccess(ITanxAd ad);

        void onClickCommitSuccess(ITanxAd ad);
    }
}
