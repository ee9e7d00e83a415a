// Stand-in for the iQIYI ad loader interface and its load callbacks.
package com.mcto.sspsdk;

import java.util.List;

public interface IQYNative {
    void loadRewardVideoAd(QyAdSlot slot, RewardVideoAdListener listener);

    void loadSplashAd(QyAdSlot slot, SplashAdListener listener);

    void loadBannerAd(QyAdSlot slot, BannerAdListener listener);

    void loadNativeAd(QyAdSlot slot, QYNativeAdListener listener);

    interface RewardVideoAdListener {
        void onRewardVideoAdLoad(IQyRewardVideoAd ad);

        void onError(int code, String msg);
    }

    interface SplashAdListener {
        void onSplashAdLoad(IQySplash ad);

        void onTimeout();

        void onError(int code, String msg);
    }

    interface BannerAdListener {
        void onBannerAdLoad(IQyBanner banner);

        void onError(int code, String msg);
    }

    interface QYNativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<IQyNativeAd> list);
    }
}
