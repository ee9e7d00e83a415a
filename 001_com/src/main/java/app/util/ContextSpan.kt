package app.util

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.core.content.res.ResourcesCompat

/**
 * Draws the spanned text in the font resource [fontId]; the default typeface when it can't be loaded.
 */
class ContextSpan(context: Context, fontId: Int) : MetricAffectingSpan() {
    private val typeface: Typeface? = try {
        ResourcesCompat.getFont(context, fontId)
    } catch (e: Exception) {
        null
    }

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }
}
