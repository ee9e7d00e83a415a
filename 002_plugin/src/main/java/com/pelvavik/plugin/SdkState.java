/*
 * Mutable state shared by the plugin: the init flags, app parameters and the slot limit manager.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 插件sdk的初始化状态与参数
 */
public class SdkState {
    public boolean disabled;
    /**
     * InitNotifyTask reports success only while this is true and disabled is false.
     */
    public AtomicBoolean state = new AtomicBoolean(false);
    public Context appContext;
    public String appKey;
    public boolean debugMode;
    public AdInfo adInfo;
    public final SlotLimitManager slotLimitManager = new SlotLimitManager();
}
