/*
 * Helps build colors and GradientDrawable backgrounds. colorCovertAlpha scales only a color's
 * alpha channel. ShapeDrawableBuilder gathers corner, fill and stroke settings through chained
 * setters, and build turns them into a new GradientDrawable.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ColorDrawableUtil {

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors){
        return drawable;
    }

    public static int colorCovertAlpha(int baseColor,float alphaPercent){
        // The cast truncates the result. For example, an alpha of 200 with alphaPercent 0.5 gives
        // 100, and 0.33 gives 66. A percent between 0 and 1 keeps the new alpha between 0 and the
        // old alpha.
        int newAlpha = (int) (Color.alpha(baseColor) * alphaPercent);

        return Color.argb(newAlpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
    }

    /**
     * Fields left unset stay at 0, so by default the shape has no corner radius, no stroke width
     * and a fully transparent fill.
     */
    public static class ShapeDrawableBuilder{
        public int corner;
        public int solidColor;
        public int strokeColor;
        public int strokeWidth;
        public float[] corners;

        public GradientDrawable build(){
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(corner);
            if (corners != null){
                // Per-corner radii take precedence over the single corner radius set just above.
                drawable.setCornerRadii(corners);
            }
            drawable.setStroke(strokeWidth,strokeColor);
            drawable.setColor(solidColor);
            return drawable;
        }

        public ShapeDrawableBuilder setCorner(int corner) {
            this.corner = corner;
            return this;
        }

        public ShapeDrawableBuilder setCornerRadii(float topLeftRadius,float topRightRadius,float bottomRightRadius,float bottomLeftRadius){
            // GradientDrawable needs eight values, an x and y radius for each corner, in the order
            // top-left, top-right, bottom-right, bottom-left. Each corner gets the same value for
            // both axes.
            corners = new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius,topRightRadius,
                    bottomRightRadius,bottomRightRadius,
                    bottomLeftRadius,bottomLeftRadius};
            return this;
        }

        public ShapeDrawableBuilder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public ShapeDrawableBuilder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public ShapeDrawableBuilder setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }
    }

}
