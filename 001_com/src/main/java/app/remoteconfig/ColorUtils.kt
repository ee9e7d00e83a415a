/*
 * Builds an ARGB color from a color string plus a separate opacity from 0 to 1.
 */
package app.remoteconfig

import android.graphics.Color
import kotlin.math.roundToInt

object ColorUtils {
    /**
     * 解析颜色字符串并添加透明度
     * @param colorHex 颜色字符串（如 "#FFFFFF"）
     * @param alpha 透明度（0.0-1.0）
     * @return 解析后的颜色 Int，解析失败时使用白色
     */
    fun parseColorWithAlpha(colorHex: String, alpha: Float): Int {
        val baseColor = try {
            Color.parseColor(colorHex)
        } catch (e: Exception) {
            Color.WHITE
        }
        
        // Only RGB is kept, so any alpha in the input string is dropped.
        val r = Color.red(baseColor)
        val g = Color.green(baseColor)
        val b = Color.blue(baseColor)
        // The value is clamped and then rounded, so 0.8 gives 204, 1.5 gives 255 and -0.2 gives 0.
        val a = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
        
        return Color.argb(a, r, g, b)
    }
}
