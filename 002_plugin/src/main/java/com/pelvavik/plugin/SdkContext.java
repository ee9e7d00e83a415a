/*
 * Keeps the process-wide application Context and the raw ecpm switch in static fields.
 */
package com.pelvavik.plugin;

import android.content.Context;

/**
 * 插件全局的应用Context
 */
public class SdkContext {
    public static Context appContext;
    /** 无ecpm系数时是否直接用原始价格作为ecpm */
    public static boolean rawEcpmEnabled;

    public static void init(Context context) {
        // Taking the application Context avoids holding on to an Activity; passing null resets
        // appContext to null.
        appContext = context == null ? null : context.getApplicationContext();
    }
}
