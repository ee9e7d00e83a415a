/*
 * Loads four kinds of ads from an AdCode. Each load answers through its own listener, with either
 * an error code and message or the loaded result.
 */
package com.pelvavik.fusionsdk.api;

import java.util.List;

/**
 * 广告加载器，由AdManager.createAdNative创建
 */
public interface FusionAdNative {

    void loadSplashAd(com.pelvavik.fusionsdk.model.AdCode adCode, SplashAdLoadListener listener);

    void loadFeedAd(com.pelvavik.fusionsdk.model.AdCode adCode, FeedAdLoadListener listener);

    /**
     * Delivers draw video ads as FendeLin objects through FendeLinLoadListener.
     */
    void loadDrawVideoAd(com.pelvavik.fusionsdk.model.AdCode adCode, FendeLinLoadListener listener);

    void loadRewardVideoAd(com.pelvavik.fusionsdk.model.AdCode adCode, RewardVideoAdLoadListener listener);

    void destroy();

    interface SplashAdLoadListener {
        void onError(int code, String msg);

        void onSplashAdLoad(SplashAd ad);
    }

    /**
     * Feed and draw loads return lists, while splash and reward loads return a single ad.
     */
    interface FeedAdLoadListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<FeedAd> ads);
    }

    interface FendeLinLoadListener {
        void onError(int code, String msg);

        void onFendeLinLoad(List<FendeLin> ads);
    }

    interface RewardVideoAdLoadListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(RewardVideoAd ad);
    }
}
