// Stand-in for an iQIYI ad (splash, banner, native or reward video): the placeholder view or page, reporting show, click, reward and close.
package com.mcto.sspsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import xydj.ads.AdPlaceholder;

final class PlaceholderAd implements IQyRewardVideoAd, IQySplash, IQyBanner, IQyNativeAd {
    private final Context context;
    private IQyRewardVideoAd.IAdInteractionListener rewardListener;
    private IQySplash.IAdInteractionListener splashListener;
    private IQyBanner.IAdInteractionListener bannerListener;
    private IQyNativeAdInteractionListener nativeListener;
    private IQyAppDownloadListener downloadListener;
    private FrameLayout view;
    private boolean closed;

    PlaceholderAd(Context context) {
        this.context = context;
    }

    @Override
    public Map<String, String> getAdExtra() {
        return Collections.singletonMap("price", "0");
    }

    /**
     * Only marks the ad closed in this stub, which stops a pending splash time-over, unlike the
     * iQIYI SDK, where destroy releases the ad.
     */
    @Override
    public void destroy() {
        closed = true;
    }

    private View view() {
        if (view == null) {
            view = AdPlaceholder.create(context);
            view.setOnClickListener(v -> {
                if (splashListener != null) splashListener.onAdClick();
                if (bannerListener != null) bannerListener.onAdClick();
                if (nativeListener != null) nativeListener.onAdClicked(v, this);
            });
            AdPlaceholder.onShown(view, () -> {
                if (bannerListener != null) bannerListener.onAdShow();
                if (nativeListener != null) nativeListener.onAdShow(this);
                if (splashListener == null) return;
                splashListener.onAdShow();
                AdPlaceholder.MAIN.postDelayed(() -> {
                    if (closed) return;
                    closed = true;
                    splashListener.onAdTimeOver();
                }, AdPlaceholder.SPLASH_MS);
            });
        }
        return view;
    }

    @Override
    public View getSplashView() {
        return view();
    }

    @Override
    public View getBannerView() {
        return view();
    }

    @Override
    public View getAdView() {
        return view();
    }

    @Override
    public void setSplashInteractionListener(IQySplash.IAdInteractionListener listener) {
        splashListener = listener;
    }

    @Override
    public void setBannerInteractionListener(IQyBanner.IAdInteractionListener listener) {
        bannerListener = listener;
    }

    @Override
    public int getTemplateType() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Ad";
    }

    /**
     * Null in this stub, as is the cover image, unlike a loaded iQIYI native ad, which carries
     * both images.
     */
    @Override
    public IQyImage getIcon() {
        return null;
    }

    @Override
    public IQyImage getCoverImage() {
        return null;
    }

    @Override
    public int getClickThroughType() {
        return 0;
    }

    @Override
    public IQyAppComplianceInfo getAppComplianceInfo() {
        return null;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView,
                                           IQyNativeAdInteractionListener listener) {
        nativeListener = listener;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(c -> listener.onAdClicked(c, this));
        if (view == null) AdPlaceholder.onShown(container, () -> listener.onAdShow(this));
    }

    @Override
    public IQyAppDownloadListener getDownloadListener() {
        return downloadListener;
    }

    @Override
    public void setDownloadListener(IQyAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * The listener is dropped in this stub, so it never hears of video playback, unlike the iQIYI
     * SDK, which reports video events to it.
     */
    @Override
    public void setAppVideoAdListener(IQyVideoAdListener listener) {
    }

    @Override
    public void setRewardVideoAdInteractionListener(IQyRewardVideoAd.IAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        IQyRewardVideoAd.IAdInteractionListener l = rewardListener;
        AdPlaceholder.showScreen(activity, new AdPlaceholder.ScreenEvents() {
            @Override
            public void onShow() {
                if (l != null) l.onAdShow();
            }

            @Override
            public void onClick() {
                if (l != null) l.onAdClick();
            }

            @Override
            public void onComplete() {
                if (l == null) return;
                l.onVideoComplete();
                l.onRewardVerify(new HashMap<>());
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onClose() {
                if (l != null) l.onAdClose();
            }
        });
    }
}
