// Replacement for AkDanmaku's DanmakuView (com.kuaishou.akdanmaku, not served): the view a DanmakuPlayer draws on.
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    internal var player: DanmakuPlayer? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        player?.draw(canvas, width, height)
    }
}
