package com.pelvavik.plugin;

import android.content.Context;

/**
 * 插件全局的应用Context
 */
public class SdkContext {
    public static Context appContext;

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
