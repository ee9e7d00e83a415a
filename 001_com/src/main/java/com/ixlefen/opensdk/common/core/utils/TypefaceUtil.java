/*
 * Two shared system sans-serif typefaces, regular and medium weight, created once when the class
 * loads.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.graphics.Typeface;

public class TypefaceUtil {

    public static final Typeface REGULAR = Typeface.create("sans-serif", Typeface.NORMAL);
    public static final Typeface MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);
}
