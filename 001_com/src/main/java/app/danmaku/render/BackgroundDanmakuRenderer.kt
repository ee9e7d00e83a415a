/*
 * Draws a danmaku item as its text on a translucent dark pill with a light outline, reusing the
 * text renderer it extends for the text itself. measure enlarges the parent's size by the padding
 * on each side. draw fills and strokes a rounded rectangle over the whole canvas, then shifts the
 * canvas by that same padding before the parent draws the text. The padding values in measure and
 * draw must therefore stay the same.
 */
package app.danmaku.render

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.graphics.withTranslation

import app.security.AppUtils

import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size

class BackgroundDanmakuRenderer : TextDanmakuRenderer() {

    private val paddingHorizontal = AppUtils.dpToPxInt(8)
    private val paddingVertical = AppUtils.dpToPxInt(2)
    private val borderWidth = AppUtils.dpToPxFloat(1f)

    private val bounds = RectF()
    private val backgroundPaint =
        Paint().apply {
            isAntiAlias = true
            color = 0x33000000
        }
    private val borderPaint =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = 0xCCFFFFFF.toInt()
        }

    override fun draw(
        item: DanmakuItem,
        canvas: Canvas,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {
        // draw background
        bounds.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        // Insets by the full stroke width because a stroke is centred on the rectangle's edge, so
        // the outline stays inside the canvas instead of being cut off at its edges.
        bounds.inset(borderWidth, borderWidth)
        // Half the canvas height gives round, pill-shaped ends; for example, a 30 px tall canvas
        // gets a 15 px radius.
        val cornerRadius = canvas.height * 0.5f
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint)
        // draw content
        canvas.withTranslation(paddingHorizontal.toFloat(), paddingVertical.toFloat()) {
            // The parent draws at its own 3 px offset, so the text lands at padding plus 3 px, and
            // withTranslation restores the canvas afterwards.
            super.draw(item, canvas, displayer, config)
        }
    }

    override fun measure(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ): Size {
        // If 8 dp comes to 16 px and 2 dp to 4 px, a 100×30 text size becomes 132×38.
        return super.measure(item, displayer, config)
            .run { Size(width + paddingHorizontal * 2, height + paddingVertical * 2) }
    }
}
