// Stand-in for a Tanx ad (splash, feed, interstitial or reward video): the placeholder view or page, reporting show, click, reward and close.
package com.alimm.tanx.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.alimm.tanx.core.ad.ad.reward.ITanxRewardVideoAd;
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.reward.ITanxRewardExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd;
import com.alimm.tanx.core.ad.ad.template.rendering.table.screen.ITanxTableScreenExpressAd;
import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;
import java.util.Collections;
import xydj.ads.AdPlaceholder;

/**
 * One object fills every ad role; its listeners never get the exposure or click commit, error or
 * shake callbacks that the SDK's ads can send.
 */
final class PlaceholderAd implements ITanxSplashExpressAd, ITanxFeedExpressAd, ITanxTableScreenExpressAd,
        ITanxRewardExpressAd, ITanxRewardVideoAd {
    private final Context context;
    private final TanxBiddingInfo biddingInfo = new TanxBiddingInfo();
    private OnSplashAdListener splashListener;
    private OnFeedAdListener feedListener;
    private OnTableScreenAdListener screenListener;
    private OnRewardAdListener rewardListener;
    private FrameLayout view;
    private boolean closed;

    PlaceholderAd(Context context) {
        this.context = context;
    }

    @Override
    public TanxBiddingInfo getBiddingInfo() {
        return biddingInfo;
    }

    @Override
    public View getAdView() {
        if (view == null) {
            view = AdPlaceholder.create(context);
            view.setOnClickListener(v -> {
                if (splashListener != null) splashListener.onAdClicked();
                if (feedListener != null) feedListener.onClick(this);
            });
            AdPlaceholder.onShown(view, () -> {
                if (feedListener != null) feedListener.onAdShow(this);
                if (splashListener == null) return;
                splashListener.onAdShow();
                AdPlaceholder.MAIN.postDelayed(() -> {
                    if (closed) return;
                    closed = true;
                    splashListener.onAdFinish();
                    splashListener.onAdClosed();
                }, AdPlaceholder.SPLASH_MS);
            });
        }
        return view;
    }

    @Override
    public void destroy() {
        closed = true;
    }

    @Override
    public void setOnSplashAdListener(OnSplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void setOnFeedAdListener(OnFeedAdListener listener) {
        feedListener = listener;
    }

    @Override
    public void setOnTableScreenAdListener(OnTableScreenAdListener listener) {
        screenListener = listener;
    }

    @Override
    public void setOnRewardAdListener(OnRewardAdListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showAd(Activity activity) {
        OnTableScreenAdListener s = screenListener;
        OnRewardAdListener r = rewardListener;
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                if (s != null) s.onAdShow(PlaceholderAd.this);
                if (r != null) r.onAdShow(PlaceholderAd.this);
            }

            @Override
            public void onClick() {
                // This passes null as the clicked view, where the SDK hands over the TanxAdView
                // that was clicked.
                if (s != null) s.onAdClicked(null, PlaceholderAd.this);
                if (r != null) r.onAdClicked(null, PlaceholderAd.this);
            }

            @Override
            public void onComplete() {
                if (r == null) return;
                r.onVideoComplete();
                // Every completed video grants a valid reward of type 0 with no extra data,
                // whatever the slot.
                r.onRewardArrived(true, 0, Collections.emptyMap());
            }

            @Override
            public void onSkip() {
                if (r != null) r.onSkippedVideo();
            }

            @Override
            public void onClose() {
                if (s != null) s.onAdClose();
                if (r != null) r.onAdClose();
            }
        });
    }
}
