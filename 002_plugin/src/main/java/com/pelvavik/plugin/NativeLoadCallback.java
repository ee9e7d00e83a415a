/*
 * Passes a native request's outcome to its MultiAdLoader: loaded ads go to onAdsLoaded, and errors
 * go to the loader's adListener tagged with the loader type.
 */
package com.pelvavik.plugin;

import java.util.List;

/**
 * 原生广告请求的结果交给加载器
 */
public class NativeLoadCallback {
    public final MultiAdLoader loader;
    public final int adCount;

    public NativeLoadCallback(MultiAdLoader loader, int adCount) {
        this.loader = loader;
        this.adCount = adCount;
    }

    public void onLoaded(List ads) {
        loader.onAdsLoaded(ads);
    }

    public void onError(int code, String msg) {
        // With no adListener set, the error is dropped.
        if (loader.adListener != null) {
            loader.adListener.onError(loader.getLoaderType(), code, msg);
        }
    }
}
