/*
 * Answers a start request made before init with code -1 and "sdk not init"; a null callback gets
 * no answer.
 */
package com.pelvavik.fusionsdk;

import com.pelvavik.fusionsdk.api.AdSdk;

/**
 * 未调用init就start：回调失败
 */
public class StartBeforeInitTask implements Runnable {
    private final AdSdk.Callback callback;

    public StartBeforeInitTask(AdSdk.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onFail(-1, "sdk not init");
        }
    }
}
