/*
 * Builds a device user-agent fragment and applies one WebView caching setup. The second setCache
 * lets the caller pick the cache mode.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

public class WebUtil {

    /**
     * Joins the fields with '#', for example "p#d#28".
     */
    public static String getUA() {
        return Build.PRODUCT + "#" + Build.DEVICE + "#" + Build.VERSION.SDK;
    }

    /**
     * Uses app-private directories from getDir, which creates them if missing. The app cache is
     * capped at 8 MiB, and cached content, even if stale, is used before the network.
     */
    public static void setCache(Context context, WebSettings settings) {
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        String appCacheDir = context.getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCacheDir);
        settings.setDatabaseEnabled(true);
        String dbPath = context.getDir("storage", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dbPath);
    }

    public static void setCache(Context context, WebSettings settings, int mode) {
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setCacheMode(mode);
        String appCacheDir = context.getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCacheDir);
        settings.setDatabaseEnabled(true);
        String dbPath = context.getDir("storage", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dbPath);
    }
}
