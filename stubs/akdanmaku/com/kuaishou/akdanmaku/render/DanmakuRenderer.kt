// Replacement for AkDanmaku's renderers (com.kuaishou.akdanmaku, not served): measure and draw one item; a typed one picks by style.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size

interface DanmakuRenderer {
    fun updatePaint(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig)

    fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size

    /** Draws the item on a canvas of its measured size, from (0, 0) */
    fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig)
}

/** Hands each item to the renderer of its danmakuStyle, else to [defaultRenderer] */
class TypedDanmakuRenderer(
    private val defaultRenderer: DanmakuRenderer,
    vararg renderers: Pair<Int, DanmakuRenderer>,
) : DanmakuRenderer {
    private val typed = renderers.toMap()

    private fun of(item: DanmakuItem) = typed[item.data.danmakuStyle] ?: defaultRenderer

    override fun updatePaint(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig) =
        of(item).updatePaint(item, displayer, config)

    override fun measure(item: DanmakuItem, displayer: DanmakuDisplayer, config: DanmakuConfig): Size =
        of(item).measure(item, displayer, config)

    override fun draw(item: DanmakuItem, canvas: Canvas, displayer: DanmakuDisplayer, config: DanmakuConfig) =
        of(item).draw(item, canvas, displayer, config)
}
