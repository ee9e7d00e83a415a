package com.ixlefen.opensdk.ui.base.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * 圆角纯色按钮底
 */
public class UIRoundButtonDrawable extends GradientDrawable {

    /** One colour fills it; several make a gradient. */
    public void setBgColor(int[] colors) {
        if (colors.length == 1) {
            setColor(colors[0]);
        } else {
            setColors(colors);
        }
    }
}
