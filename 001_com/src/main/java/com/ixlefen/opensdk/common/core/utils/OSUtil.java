/*
 * True when the device maker reports OPPO, in any letter case.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.os.Build;

public class OSUtil {

    public static boolean isOppoRomImmerse() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
