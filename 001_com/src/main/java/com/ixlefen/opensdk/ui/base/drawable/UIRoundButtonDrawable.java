package com.ixlefen.opensdk.ui.base.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * 圆角纯色按钮底
 */
public class UIRoundButtonDrawable extends GradientDrawable {

    private boolean radiusAdjustBounds;

    /** When set, the corners are half the shorter side, so the button is a pill at any size. */
    public void setIsRadiusAdjustBounds(boolean adjust) {
        radiusAdjustBounds = adjust;
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2f);
        }
    }

    /** One colour fills it; several make a gradient. */
    public void setBgColor(int[] colors) {
        if (colors.length == 1) {
            setColor(colors[0]);
        } else {
            setColors(colors);
        }
    }
}
