/*
 * Thin wrappers over androidx ColorUtils; the hsl arrays hold three floats: hue, saturation and
 * lightness.
 */
package com.ixlefen.opensdk.common.core.utils;

import androidx.core.graphics.ColorUtils;

public class ColorUtil {

    public static void colorToHSL(int color, float[] hsl) {
        ColorUtils.colorToHSL(color, hsl);
    }

    public static int hslToColor(float[] hsl) {
        return ColorUtils.HSLToColor(hsl);
    }
}
