/*
 * Receives one success-or-failure result when plugin initialization finishes.
 */
package com.pelvavik.plugin;

/**
 * 初始化结果回调
 */
public interface InitCallback {
    void onInitFinished(boolean success);
}
