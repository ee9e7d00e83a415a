// Stand-in for the Kuaishou loader: each load succeeds with placeholder ads (as many as the scene asks for).
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Every load posts success to the main thread, and no listener's onError is ever called;
 * full-screen and reward loads hand over the same list first as the result, then as loaded.
 */
public class KsLoadManager {
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    /**
     * Always gives at least one ad: an adNum of 0 or less gives 1, and an adNum of 3 gives 3.
     */
    private static <T> List<T> ads(KsScene scene, Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) list.add(make.get());
        return list;
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        AdPlaceholder.MAIN.post(() -> listener.onFeedAdLoad(ads(scene, () -> new KsFeedAd(KsAdSDK.context))));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        AdPlaceholder.MAIN.post(() -> listener.onNativeAdLoad(ads(scene, KsNativeAd::new)));
    }

    public void loadDrawAd(KsScene scene, FendeLinListener listener) {
        AdPlaceholder.MAIN.post(() -> listener.onFendeLinLoad(ads(scene, KsDrawAd::new)));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            List<KsFullScreenVideoAd> list = ads(scene, KsFullScreenVideoAd::new);
            listener.onFullScreenVideoResult(list);
            listener.onFullScreenVideoAdLoad(list);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            List<KsRewardVideoAd> list = ads(scene, KsRewardVideoAd::new);
            listener.onRewardVideoResult(list);
            listener.onRewardVideoAdLoad(list);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    /** The app's name for the draw ad load callback. */
    public interface FendeLinListener {
        void onError(int code, String msg);

        void onFendeLinLoad(List<KsDrawAd> ads);
    }
}
