package com.pelvavik.plugin;

/**
 * 未设置监听时的空监听
 */
public class DefaultAdData implements AdEventListener {
}
