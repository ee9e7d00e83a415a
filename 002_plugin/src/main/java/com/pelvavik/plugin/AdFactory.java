/*
 * Creates a network's splash ads and single native ads from an ad info and adapter.
 */
package com.pelvavik.plugin;

import android.content.Context;

/**
 * 联盟的广告创建
 */
public interface AdFactory {
    SplashAd createAd3(Context context, AdInfo adInfo, InternalAdAdapter adapter);

    /** 原生广告(NativeAdRequest)的一条 */
    BaseAd createNativeAd(Context context, AdInfo adInfo, InternalAdAdapter adapter);
}
