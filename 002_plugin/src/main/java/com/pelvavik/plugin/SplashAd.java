/*
 * Adds nothing to BaseAd beyond a constructor that passes context, ad info and adapter through.
 */
package com.pelvavik.plugin;

import android.content.Context;

/**
 * 开屏广告，由各联盟的AdFactory创建
 */
public abstract class SplashAd extends BaseAd {
    public SplashAd(Context context, AdInfo adInfo, AdAdapter adAdapter) {
        super(context, adInfo, adAdapter);
    }
}
