package com.pelvavik.plugin;

/**
 * 广告事件监听
 */
public interface AdEventListener {
}
