/*
 * Reports the finished init outcome to the start callback, giving success only when initResult is
 * TRUE.
 */
package com.pelvavik.fusionsdk;

import com.pelvavik.fusionsdk.api.AdSdk;

/**
 * 按已有的初始化结果回调(主线程)
 */
public class StartWhenReadyTask implements Runnable {
    private final AdSdk.Callback callback;

    public StartWhenReadyTask(AdSdk.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback == null) {
            return;
        }
        // A null initResult, as before init has finished, counts as failure with code -2.
        if (Boolean.TRUE.equals(SdkInitState.initResult)) {
            callback.onSuccess();
        } else {
            callback.onFail(-2, "sdk init fail");
        }
    }
}
