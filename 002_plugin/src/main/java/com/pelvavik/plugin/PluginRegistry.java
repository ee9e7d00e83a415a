/*
 * Static registry for the plugin. It keeps a list of adapter init class names with no duplicates,
 * wraps a private SharedPreferences file for string values, and builds the parameter maps for
 * bidding reports. The name list is guarded by locking on the list itself, and
 * getInitListenerClasses hands out an array copy, so callers can iterate over it while others
 * register.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 插件的注册表：初始化监听类与存储
 */
public class PluginRegistry {
    static final String PREFS = "_fusion_sdk_plugin";
    /**
     * Every access must synchronize on this list, since ArrayList is not thread-safe on its own.
     */
    static final List<String> initListenerClasses = new ArrayList<>();

    public static String[] getInitListenerClasses() {
        synchronized (initListenerClasses) {
            return initListenerClasses.toArray(new String[0]);
        }
    }

    /**
     * 登记联盟适配的初始化类：插件初始化前由InitializerWrapper实例化并调用其init
     */
    public static void addInitListenerClass(String className) {
        synchronized (initListenerClasses) {
            // Registering a name twice is ignored, so each class appears once, in the order it was
            // first registered.
            if (!initListenerClasses.contains(className)) {
                initListenerClasses.add(className);
            }
        }
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getPreference(Context context, String key) {
        // A null context or an absent key both give null.
        return context == null ? null : prefs(context).getString(key, null);
    }

    public static void putPreference(Context context, String key, String value) {
        // commit writes synchronously and returns only after the value has been stored.
        prefs(context).edit().putString(key, value).commit();
    }

    public static void removePreference(Context context, String key) {
        if (context != null) {
            // apply writes in the background; a null context does nothing.
            prefs(context).edit().remove(key).apply();
        }
    }

    /**
     * 竞价失败上报参数：调用方参数加上本广告的价格与竞价类型
     */
    public static Map buildBiddingFailParams(BaseAd ad, Map param) {
        // A new map is built from param, so the caller's map is left unchanged; price and bidType
        // overwrite any keys of the same name.
        Map result = new HashMap(param);
        result.put("price", ad.getPrice());
        result.put("bidType", ad.getBidType());
        return result;
    }

    /**
     * 竞价成功上报参数
     */
    public static Map buildBiddingSuccessParams(BaseAd ad, Map param) {
        // A success report carries the same fields as a failure, price and bidType added to a copy
        // of param.
        return buildBiddingFailParams(ad, param);
    }
}
