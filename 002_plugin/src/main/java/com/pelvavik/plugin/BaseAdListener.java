/*
 * The callback through which a loader reports that a load failed.
 */
package com.pelvavik.plugin;

/**
 * 广告加载回调：出错时给出广告类型、错误码和描述
 */
public interface BaseAdListener {
    void onError(int adType, int code, String msg);
}
