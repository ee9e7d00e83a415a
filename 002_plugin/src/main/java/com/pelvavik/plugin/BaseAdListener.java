package com.pelvavik.plugin;

/**
 * 广告加载回调
 */
public interface BaseAdListener {
    void onError(int code, String msg);
}
