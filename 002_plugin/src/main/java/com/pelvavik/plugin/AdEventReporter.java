/*
 * Reports one ad event by code, with the ad's info and parameters.
 */
package com.pelvavik.plugin;

import java.util.Map;

/**
 * 广告事件上报
 */
public interface AdEventReporter {
    void report(int code, AdInfo adInfo, Map params);
}
