/*
 * Three callbacks for an ad's errors, shows and clicks.
 */
package com.pelvavik.plugin;

/**
 * 广告事件适配
 */
public interface AdAdapter {
    void onError(int adType, int index, String msg);

    void onAdShow(BaseAd ad);

    void onAdClick(BaseAd ad);
}
