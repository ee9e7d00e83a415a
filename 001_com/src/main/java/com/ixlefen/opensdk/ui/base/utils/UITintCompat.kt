/*
 * Tinting helpers, plus the saturation, palette and float-alpha computations also found in
 * UIColorUtil. Each tint path copies and mutates the drawable when it has constantState. It then
 * wraps the result with DrawableCompat, bounds it to its intrinsic size and tints it with one
 * color. getTintDrawable returns the result, while setTint installs it on a view.
 */
package com.ixlefen.opensdk.ui.base.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

class UITintCompat {
    companion object {
        /**
         * 默认饱和度
         */
        const val Color_DEFAULT_SATURATION = 0.04f

        /**
         * 默认亮度
         */
        const val Color_DEFAULT_BRIGHTNESS = 0.98f

        /**
         * 最小饱和度
         */
        const val Color_MIN_SATURATION = 0.15f

        /**
         * 如果饱和度低于 [Color_MIN_SATURATION]，则修改颜色饱和度
         */
        @JvmStatic
        fun fixColor(@ColorInt color: Int): Int {
            var fixedColor = color
            val hsv = FloatArray(3)
            Color.colorToHSV(fixedColor, hsv)
            // Same rule as UIColorUtil.fixColor: a saturation under 0.15 is raised to 0.15, and
            // hue, value and alpha are kept.
            if (hsv[1] < Color_MIN_SATURATION) {
                hsv[1] = Color_MIN_SATURATION
                fixedColor = Color.HSVToColor(Color.alpha(fixedColor), hsv)
            }
            return fixedColor
        }

        /**
         * 修改主色调，包括饱和度与亮度
         */
        @JvmStatic
        fun fixPalette(@ColorInt color: Int): Int {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Forces saturation to 0.04 and brightness to 0.98 while keeping hue and alpha.
            hsv[1] = Color_DEFAULT_SATURATION
            hsv[2] = Color_DEFAULT_BRIGHTNESS
            return Color.HSVToColor(Color.alpha(color), hsv)
        }

        /**
         * 获取换色后的 Drawable,dpDrawable
         * ps: 设置后调用
         * Button button
         * bt.setCompoundDrawables(drawable, null, null, null);
         */
        @JvmStatic
        fun getTintDrawable(context: Context, drawableRes: Int, colorRes: Int): Drawable {
            var drawable = ContextCompat.getDrawable(context, drawableRes)
            val color = ContextCompat.getColor(context, colorRes)
            // A resource that yields no drawable throws NullPointerException at this !!.
            val constantState = drawable!!.constantState
            if (constantState != null) {
                // Drawables loaded from one resource share state, so the mutated copy keeps the
                // tint from reaching other users of that resource; without constantState, the
                // loaded drawable itself is tinted.
                drawable = constantState.newDrawable().mutate()
            }
            val result = DrawableCompat.wrap(drawable!!)
            // Bounds are set because setCompoundDrawables draws using the drawable's bounds.
            result.setBounds(0, 0, result.intrinsicWidth, result.intrinsicHeight)
            DrawableCompat.setTint(result, color)
            return result
        }

        @JvmStatic
        fun getTintDrawable(context: Context, drawable: Drawable, colorRes: Int): Drawable {
            val color = ContextCompat.getColor(context, colorRes)
            // Same copy-then-mutate step, so the caller's drawable stays untinted whenever it has
            // constantState.
            val d = (if (drawable.constantState == null) drawable else drawable
                .constantState!!.newDrawable().mutate()) ?: throw NullPointerException()
            val result = DrawableCompat.wrap(d)
            // Bounds come from the original drawable, not the wrapper.
            val width: Int = drawable.intrinsicWidth
            val height: Int = drawable.intrinsicHeight
            result.setBounds(0, 0, width, height)
            DrawableCompat.setTint(result, color)
            return result
        }

        /**
         * 给图片设置color
         */
        @JvmStatic
        fun setTint(context: Context?, view: View?, drawable: Drawable?, @ColorInt color: Int) {
            // A null view or drawable returns without any change.
            if (view == null || drawable == null) {
                return
            }
            val d = (if (drawable.constantState == null) drawable
            else drawable.constantState!!.newDrawable().mutate())
            val result = DrawableCompat.wrap(d)
            val width: Int = result.intrinsicWidth
            val height: Int = result.intrinsicHeight
            result.setBounds(0, 0, width, height)
            DrawableCompat.setTint(result, color)

            // Image views receive the result as their image, and any other view gets it as its
            // background.
            if (view is AppCompatImageView) {
                view.setImageDrawable(result)
            } else if (view is ImageView) {
                view.setImageDrawable(result)
            } else {
                view.setBackgroundDrawable(result)
            }
        }

        @JvmStatic
        fun getAlphaColor(
            @ColorInt color: Int,
            alphaPer: Float
        ): Int {
            // Same as UIColorUtil.getAlphaColor(color, Float): the low 24 bits are kept and the
            // truncated alphaPer × 255 goes into the top byte, so 1f gives 255.
            return color and 16777215 or ((alphaPer * 255).toInt() shl 24)
        }
    }
}
