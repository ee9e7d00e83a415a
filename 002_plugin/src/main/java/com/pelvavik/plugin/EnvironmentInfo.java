/*
 * Stores the package name and Android release in statics; both stay null until init runs.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.os.Build;

/**
 * 运行环境信息
 */
public class EnvironmentInfo {
    public static String packageName;
    public static String osVersion;

    public static void init(Context context) {
        packageName = context.getPackageName();
        osVersion = Build.VERSION.RELEASE;
    }
}
