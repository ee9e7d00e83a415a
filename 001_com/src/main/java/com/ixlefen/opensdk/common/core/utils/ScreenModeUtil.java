/*
 * Window and system-bar helpers for an Activity: fullscreen on or off, bar colours, icon shade,
 * density and a navigation-bar check. Icon shade is set by toggling one bit in the decor view's
 * system UI visibility, so bits set elsewhere survive each call.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenModeUtil {

    /** Height of a display cut-out, 0 where there is none. */
    public static int cutOutHeight = 0;

    public static void setFullScreenExtra(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        if (fullScreen) {
            // FLAG_FULLSCREEN hides the status bar, and clearing it shows the bar again.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        // Looks up the framework's own boolean by name; id 0 means the resource was not found,
        // which counts as no navigation bar.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static void setNavigationStatusColor(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** light: dark icons on a light bar */
    public static void setStatusIconLight(Activity activity, boolean light) {
        setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public static void setNavigationBarIconLight(Activity activity, boolean light) {
        // The light navigation-bar flag exists only from API 26, so older devices are left
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFlag(activity, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    public static void statusBarDarkMode(Activity activity, int type) {
        setStatusIconLight(activity, true);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    static void setFlag(Activity activity, int flag, boolean on) {
        View decor = activity.getWindow().getDecorView();
        int vis = decor.getSystemUiVisibility();
        // Read-modify-write that sets or clears only the given flag; for example, turning the
        // light-status bit off leaves the layout flags in place.
        decor.setSystemUiVisibility(on ? vis | flag : vis & ~flag);
    }
}
