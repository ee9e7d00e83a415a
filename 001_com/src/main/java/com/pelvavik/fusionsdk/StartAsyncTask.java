/*
 * Waits for the pending init future, then posts the start callback to the main thread, where it is
 * answered from the stored init result.
 */
package com.pelvavik.fusionsdk;

import com.pelvavik.fusionsdk.api.AdSdk;

/**
 * 初始化未结束时start：等初始化任务结束后回调
 */
public class StartAsyncTask implements Runnable {
    private final AdSdk.Callback callback;

    public StartAsyncTask(AdSdk.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            if (SdkInitState.future != null) {
                // Blocks the calling thread until init ends; any exception is ignored because the
                // outcome is read from initResult afterwards.
                SdkInitState.future.get();
            }
        } catch (Exception ignored) {
        }
        TaskExecutor.post(new StartWhenReadyTask(callback));
    }
}
