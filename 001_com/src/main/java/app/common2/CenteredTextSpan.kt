/*
 * Replacement span that draws its slice of text at its measured width but centred vertically in
 * the line box rather than sitting on the baseline.
 */
package app.common2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

// 文字垂直居中绘制的 Span
class CenteredTextSpan : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left untouched, so line height still comes from the surrounding text.
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The baseline is moved so the glyph centre meets the box centre. With top=0, bottom=40,
        // ascent=-20 and descent=5, the result is 20 - (-15)/2 = 27.5.
        val centerY = (bottom - top) / 2 + top - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text!!, start, end, x, centerY, paint)
    }

}
