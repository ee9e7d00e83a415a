package com.ixlefen.opensdk.common.core.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DarkModeUtil {

    public static boolean isSystemNightMode(Context context) {
        int currentNightMode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        boolean isNightMode = false;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                isNightMode = false;
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                isNightMode = true;
                break;
        }
        return isNightMode;

    }
}
