// Stand-in for the Huawei Ads SDK: a native ad load hands each placeholder ad to the loaded listener and then reports the load.
package com.huawei.hms.ads.nativead;

import android.content.Context;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import xydj.ads.AdPlaceholder;

public class NativeAdLoader {
    private final Builder builder;

    NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * No request is made: it posts max(1, count) placeholder ads, so 0 gives one, then onAdLoaded;
     * onAdFailed never fires, unlike the SDK.
     */
    public void loadAds(AdParam param, int count) {
        AdPlaceholder.MAIN.post(() -> {
            for (int i = 0; i < Math.max(1, count); i++) {
                if (builder.loadedListener != null) builder.loadedListener.onNativeAdLoaded(new NativeAd(builder.adListener));
            }
            builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener = new AdListener();

        public Builder(Context context, String slotId) {
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
