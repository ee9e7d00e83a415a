/*
 * Renders a danmaku item's content as one line of outlined text. Both measure and draw call
 * updatePaint first, so the two shared paints carry that item's size, colour and typeface before
 * they are used; the paints are per-instance state that each call overwrites. measure returns the
 * text width and the line height plus 6 px, and draw places the text 3 px in from the top-left to
 * match that margin. Line heights are cached per pixel text size in a map kept in the companion
 * object.
 */
package app.danmaku.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint

import androidx.core.math.MathUtils

import app.security.AppUtils

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size

open class TextDanmakuRenderer : DanmakuRenderer {

    private val fillPaint =
        TextPaint()
            .apply {
                color = Color.WHITE
                style = Paint.Style.FILL
                isAntiAlias = true
            }
    private val strokePaint =
        TextPaint()
            .apply {
                textSize = fillPaint.textSize
                color = 0x414141
                strokeWidth = AppUtils.dpToPxFloat(0.5f)
                style = Paint.Style.STROKE
                isAntiAlias = true
            }

    override fun draw(
        item: DanmakuItem,
        canvas: Canvas,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {
        // Each call resets the paints, so a draw never relies on an earlier measure having set
        // them.
        updatePaint(item, displayer, config)
        val data = item.data
        // ascent is negative, so the baseline sits below the top edge; for example, an ascent of
        // -20 gives a baseline at 23, which puts the glyph tops 3 px down.
        val textTop = (0 + 3) - fillPaint.ascent()
        val textStart = 0 + 3
        // The stroke is drawn first so that the fill covers its inner half and only an outline
        // shows around the glyphs.
        canvas.drawText(data.content, textStart.toFloat(), textTop, strokePaint)
        canvas.drawText(data.content, textStart.toFloat(), textTop, fillPaint)
    }

    override fun measure(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ): Size {
        updatePaint(item, displayer, config)
        val data = item.data
        val contentWidth = fillPaint.measureText(data.content)

        val textSize = fillPaint.textSize
        val lineHeight =
            lineHeightCache.getOrPut(textSize) {
                with(fillPaint.fontMetrics) { descent - ascent + leading }
            }

        // The text is 3 px in from each side; for example, a width of 87.4 and a line height of
        // 25.1 come out as the rounded values plus 6.
        return Size(0 + AppUtils.roundFloat(contentWidth) + 6, 0 + AppUtils.roundFloat(lineHeight) + 6)
    }

    final override fun updatePaint(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {
        val data = item.data
        // Keeps the item's size between 12 and 25 before scaling, so 30 becomes 25 and 10 becomes
        // 12. For example, 18 × density 3 × textSizeScale 1.2 gives 64.8 px.
        val textSizeBase = MathUtils.clamp(data.textSize.toFloat(), 12f, 25f)
        val textSizePx = textSizeBase * displayer.density

        fillPaint.color = data.textColor
        fillPaint.textSize = textSizePx * config.textSizeScale
        fillPaint.typeface = if (config.bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        strokePaint.textSize = fillPaint.textSize
        strokePaint.typeface = fillPaint.typeface
        // Only the exact colour argb(255, 34, 34, 34) gets a white outline, and every other text
        // colour gets a black one.
        strokePaint.color =
            if (fillPaint.color == DARK_TEXT_COLOR) {
                Color.WHITE
            } else {
                Color.BLACK
            }
    }

    companion object {
        private val DARK_TEXT_COLOR = Color.argb(255, 34, 34, 34)
        /**
         * A plain HashMap held in the companion object, so all instances share it, keyed by pixel
         * text size.
         */
        val lineHeightCache = HashMap<Float, Float>()
    }
}
