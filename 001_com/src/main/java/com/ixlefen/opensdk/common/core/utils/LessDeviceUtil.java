/*
 * Lays the window out under the status bar and chooses the shade of the status-bar icons.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class LessDeviceUtil {

    /** Draws behind a transparent status bar; lightIcons gives dark icons on light pages. */
    public static void setStatusBar(Activity activity, Window window, boolean transparent, boolean lightIcons) {
        if (transparent) {
            // Without this flag the window does not paint bar backgrounds, so the colour set next
            // would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decor = window.getDecorView();
        // Existing visibility bits are kept. The layout flags let content extend under the status
        // bar without moving when the bars change.
        int vis = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(lightIcons ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
