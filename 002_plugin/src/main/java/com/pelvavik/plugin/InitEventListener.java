/*
 * Holds the shared SdkState and a flag that becomes true once onConfigSynced is called.
 */
package com.pelvavik.plugin;

/**
 * 初始化事件：记录配置同步的结果
 */
public class InitEventListener {
    public final SdkState sdkState;
    /**
     * Being volatile, a value set on one thread is seen by readers on other threads.
     */
    public volatile boolean configSynced;

    public InitEventListener(SdkState sdkState) {
        this.sdkState = sdkState;
    }

    public void onConfigSynced() {
        configSynced = true;
    }
}
