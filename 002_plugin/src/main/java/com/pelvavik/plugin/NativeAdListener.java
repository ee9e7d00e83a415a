/*
 * Listener for native loads, handed the list of loaded ads.
 */
package com.pelvavik.plugin;

import java.util.List;

/**
 * 原生广告加载回调
 */
public interface NativeAdListener extends BaseAdListener {
    void onNativeAdLoad(List ads);
}
