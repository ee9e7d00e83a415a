/*
 * Static color helpers over packed ARGB ints, exposed to Java through @JvmStatic. Two methods pass
 * through HSV to change saturation or brightness while keeping hue and alpha. The rest work on
 * channel bits directly: they blend two colors, replace alpha, split out RGB and format hex. No
 * state is shared, and each method depends only on its arguments.
 */
package com.ixlefen.opensdk.ui.base.utils

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.IntRange

class UIColorUtil {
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
            // Only a saturation below 0.15 is raised, and hue, value and alpha are kept; colors
            // already at or above it return unchanged.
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
            // Both components are overwritten whatever they were, so all inputs with the same hue
            // and alpha map to one pale shade.
            hsv[1] = Color_DEFAULT_SATURATION
            hsv[2] = Color_DEFAULT_BRIGHTNESS
            return Color.HSVToColor(Color.alpha(color), hsv)
        }

        /**
         * 根据计算过的进度计算一个新的颜色
         *
         * @param colorStart 起始的颜色
         * @param colorEnd   结束的颜色
         * @param progress   进度[0, 1]
         * @return 新的颜色
         */
        @JvmStatic
        fun computeColor(@ColorInt colorStart: Int, @ColorInt colorEnd: Int, progress: Float): Int {
            var progress = progress
            // Clamping keeps every channel between its start and end values.
            progress = Math.max(Math.min(progress, 1f), 0f)
            val sa = Color.alpha(colorStart)
            val ea = Color.alpha(colorEnd)
            // Each channel adds its difference times progress, and toInt truncates toward zero:
            // red 0→255 at 0.5 gives 127, while 255→0 at 0.5 gives 255 − 127 = 128.
            val diaA = ((ea - sa) * progress).toInt()
            val sr = Color.red(colorStart)
            val er = Color.red(colorEnd)
            val diaR = ((er - sr) * progress).toInt()
            val sg = Color.green(colorStart)
            val eg = Color.green(colorEnd)
            val diaG = ((eg - sg) * progress).toInt()
            val sb = Color.blue(colorStart)
            val eb = Color.blue(colorEnd)
            val diaB = ((eb - sb) * progress).toInt()
            return Color.argb(sa + diaA, sr + diaR, sg + diaG, sb + diaB)
        }

        /**
         * 获取与给定色调相同的半透明颜色
         *
         * @param color 原色调
         * @param alpha the new alpha component 0..255
         * @return 半透明颜色
         */
        @JvmStatic
        @ColorInt
        fun getAlphaColor(
            @ColorInt color: Int,
            @IntRange(from = 0, to = 255) alpha: Int
        ): Int {
            require(!(alpha < 0 || 255 < alpha)) { "alpha must be between 0 and 255." }
            // The mask keeps the low 24 RGB bits, and the shifted alpha fills the top byte, so
            // alpha 128 on opaque white gives half-transparent white.
            return color and 16777215 or (alpha shl 24)
        }

        @JvmStatic
        fun getAlphaColor(
            @ColorInt color: Int,
            alphaPer: Float
        ): Int {
            // alphaPer is scaled by 255 and truncated, so 0.5f gives alpha 127 and 1f gives 255.
            return color and 16777215 or ((alphaPer * 255).toInt() shl 24)
        }

        @JvmStatic
        fun getRgb(color: Int): IntArray {
            // Infix and and shr apply left to right, so each channel is masked and then shifted to
            // 0..255; alpha is dropped.
            val red = color and 16711680 shr 16
            val green = color and 65280 shr 8
            val blue = color and 255
            return intArrayOf(red, green, blue)
        }

        /**
         * 获取颜色的16进制字符串，包含透明度
         */
        @JvmStatic
        fun color2String(@ColorInt color: Int): String {
            // %08X prints all 32 bits as eight uppercase hex digits, alpha first; for example,
            // opaque red gives #FFFF0000.
            return String.format("#%08X", color)
        }

        /**
         * 获取颜色的16进制字符串，只保留末尾 number 位
         */
        @JvmStatic
        fun color2String(@ColorInt color: Int, number: Int): String {
            var colorValue: String = Integer.toHexString(color).uppercase()
            // toHexString omits leading zeros, so only longer strings are cut to their last number
            // digits: 0xFFAABBCC with 6 gives #AABBCC, while a fully transparent blue stays #FF.
            if (number < colorValue.length) {
                colorValue = colorValue.substring(colorValue.length - number, colorValue.length)
            }
            // 例如： COLOR-> #AABBCC
            return "#$colorValue"
        }
    }
}
