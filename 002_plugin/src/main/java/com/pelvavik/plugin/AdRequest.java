/*
 * A request for several ads; subclasses define how start runs it.
 */
package com.pelvavik.plugin;

/**
 * 一次多条广告的请求
 */
public abstract class AdRequest {
    public abstract void start();
}
