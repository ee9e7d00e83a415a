/*
 * One shared instance holds the optional init listener that ConfigSyncTask notifies.
 */
package com.pelvavik.plugin;

/**
 * 插件内事件的分发中心
 */
public class EventCenter {
    public static final EventCenter instance = new EventCenter();
    public InitEventListener initListener;
}
