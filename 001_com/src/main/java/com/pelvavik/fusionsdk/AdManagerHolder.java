/*
 * Volatile, so the AdManager that InitTask sets on its thread is seen by readers on other threads.
 */
package com.pelvavik.fusionsdk;

import com.pelvavik.fusionsdk.api.AdManager;

/**
 * 持有初始化得到的AdManager
 */
public class AdManagerHolder {
    public static volatile AdManager instance;
}
