/*
 * Keeps per-day counters in the SharedPreferences file given by name. Each key joins the day, the
 * version, the type and the caller's key, so a new day or version starts every count at 0.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 按天计数的存储：每个键、每种计数(type)一个当日计数
 */
public class CountStore {
    public final String name;
    public final int version;
    /** 最近一次达到限制时的错误码 */
    public String code;

    public CountStore(String name, int version) {
        this.name = name;
        this.version = version;
    }

    private SharedPreferences prefs() {
        // Without SdkContext.appContext, getCount returns 0 and increment does nothing.
        Context context = SdkContext.appContext;
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private String key(String key, int type) {
        // With version 2, type 100 and key "88", the key is the yyyyMMdd day followed by
        // "_2_100_88".
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "_" + version + "_" + type + "_" + key;
    }

    public int getCount(String key, int type) {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0 : prefs.getInt(key(key, type), 0);
    }

    public void increment(String key, int type) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            String k = key(key, type);
            // apply updates the in-memory value at once, so a following getCount already sees the
            // new count.
            prefs.edit().putInt(k, prefs.getInt(k, 0) + 1).apply();
        }
    }
}
