/*
 * A ReplacementSpan that keeps the text's measured width but draws it centred vertically between
 * the line's top and bottom.
 */
package app.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * desc   :  文字居中
 */
class CenteredSpan : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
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
        // Example: top 0, bottom 40, ascent -30 and descent 10 give 20 - (-10) = 30, so the glyphs
        // fill 0 to 40.
        val centeredY = top + (bottom - top) / 2 - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text!!, start, end, x, centeredY.toFloat(), paint)
    }
}
