/*
 * Runnable that reports the init result to an InitCallback, with success meaning the SDK is not
 * disabled and its atomic state flag is true; a null callback makes the run do nothing.
 */
package com.pelvavik.plugin;

/**
 * 通知初始化结果
 */
public class InitNotifyTask implements Runnable {
    private final SdkState sdkState;
    private final InitCallback callback;

    public InitNotifyTask(SdkState sdkState, InitCallback callback) {
        this.sdkState = sdkState;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onInitFinished(!sdkState.disabled && sdkState.state.get());
        }
    }
}
