// Stand-in for the iQIYI ad loader: every load succeeds with placeholder ads, handed back on the main thread.
package com.mcto.sspsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import xydj.ads.AdPlaceholder;

/**
 * Each load succeeds on the main thread and no error is ever reported, unlike the iQIYI SDK, whose
 * loads can fail.
 */
final class PlaceholderNative implements IQYNative {
    private final Context context;

    PlaceholderNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadRewardVideoAd(QyAdSlot slot, RewardVideoAdListener listener) {
        AdPlaceholder.MAIN.post(() -> listener.onRewardVideoAdLoad(new PlaceholderAd(context)));
    }

    @Override
    public void loadSplashAd(QyAdSlot slot, SplashAdListener listener) {
        AdPlaceholder.MAIN.post(() -> listener.onSplashAdLoad(new PlaceholderAd(context)));
    }

    @Override
    public void loadBannerAd(QyAdSlot slot, BannerAdListener listener) {
        AdPlaceholder.MAIN.post(() -> listener.onBannerAdLoad(new PlaceholderAd(context)));
    }

    @Override
    public void loadNativeAd(QyAdSlot slot, QYNativeAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            List<IQyNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.adCount; i++) ads.add(new PlaceholderAd(context));
            listener.onNativeAdLoad(ads);
        });
    }
}
