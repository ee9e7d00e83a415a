// Stand-in for a Tanx reward video: shown full screen, it reports its reward and close.
package com.alimm.tanx.core.ad.ad.template.rendering.reward;

import android.app.Activity;
import com.alimm.tanx.core.ad.ITanxAd;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd;
import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.request.TanxError;
import com.alimm.tanx.core.request.TanxPlayerError;
import java.util.Map;

public interface ITanxRewardExpressAd extends ITanxAd {
    void showAd(Activity activity);

    void setOnRewardAdListener(OnRewardAdListener listener);

    interface OnRewardAdListener {
        void onRewardArrived(boolean isRewardValid, int rewardType, Map<String, Object> extra);

        void onSkippedVideo();

        void onError(TanxError error);

        void onVideoComplete();

        void onVideoError(TanxPlayerError error);

        void onAdShow(ITanxRewardVideoAd ad);

        void onExposureCommitSuccess(ITanxRewardVideoAd ad);

        void onAdClicked(TanxAdView view, ITanxRewardVideoAd ad);

        void onAdClose();

        void onClickCommitSuccess(ITanxRewardVideoAd ad);
    }
}
