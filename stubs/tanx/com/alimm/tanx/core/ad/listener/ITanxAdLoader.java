// Stand-in for the Tanx ad loader interface and its load callbacks.
package com.alimm.tanx.core.ad.listener;

import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;
import java.util.List;

public interface ITanxAdLoader {
    void loadSplashAd(TanxAdSlot slot, OnAdLoadListener<ITanxSplashExpressAd> listener, int timeout);

    void loadFeedAd(TanxAdSlot slot, OnAdLoadListener<ITanxFeedExpressAd> listener);

    void loadTableScreenAd(TanxAdSlot slot, OnAdLoadListener<ITanxTableScreenExpressAd> listener);

    void loadRewardVideoAd(TanxAdSlot slot, OnRewardAdLoadListener<ITanxRewardExpressAd> listener);

    interface OnAdLoadListener<T> {
        void onError(TanxError error);

        void onLoaded(List<T> ads);

        void onTimeOut();
    }

    interface OnRewardAdLoadListener<T> extends OnAdLoadListener<T> {
        void onRewardVideoCached(T ad);
    }
}
