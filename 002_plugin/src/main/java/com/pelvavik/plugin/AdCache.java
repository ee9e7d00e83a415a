/*
 * Hands out each slot's cached ad once. get looks the ad up by posText and returns it only if it
 * has the requested type and is still valid.
 */
package com.pelvavik.plugin;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告位缓存已加载的广告
 */
public class AdCache {
    public static final AdCache instance = new AdCache();
    private final Map<String, BaseAd> cache = new HashMap<>();

    public synchronized Object get(Context context, AdInfo adInfo, InternalAdAdapter adapter, Class<?> type) {
        BaseAd ad = cache.get(adInfo.posText);
        if (ad == null || !type.isInstance(ad) || !ad.isValid()) {
            return null;
        }
        // A returned ad leaves the map. A wrong-typed or invalid one stays.
        cache.remove(adInfo.posText);
        return ad;
    }
}
