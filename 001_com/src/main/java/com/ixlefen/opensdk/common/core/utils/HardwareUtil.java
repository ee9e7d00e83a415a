/*
 * Checks the display shape. 1080x2340 gives a ratio of 2.17 and counts; 1080x2160 is exactly 2.0
 * and does not. Orientation doesn't matter, since the long side is always divided by the short
 * one.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class HardwareUtil {

    /** A device whose screen is taller than 2:1 (no bezels). */
    public static boolean isBezelLessDevice(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int longSide = Math.max(dm.widthPixels, dm.heightPixels), shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        return shortSide > 0 && longSide / (float) shortSide > 2.0f;
    }

    public static boolean shouldNonImmersiveAdjust(String packageName) {
        return false;
    }
}
