/*
 * Listener for splash loads, handed the single loaded SplashAd.
 */
package com.pelvavik.plugin;

/**
 * 开屏广告加载回调
 */
public interface SplashAdListener extends BaseAdListener {
    void onSplashAdLoad(SplashAd splashAd);
}
