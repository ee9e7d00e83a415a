// Replacement for AkDanmaku's DanmakuItemData and DanmakuItem (com.kuaishou.akdanmaku, not served): one danmaku and where it is laid out.
package com.kuaishou.akdanmaku.data

import android.graphics.Bitmap
import android.graphics.RectF

data class DanmakuItemData(
    var danmakuId: Long,
    /** When it appears, in ms of the video */
    val position: Long,
    val content: String,
    /** [MODE_SCROLL], [MODE_TOP] or [MODE_BOTTOM] */
    val mode: Int,
    val textSize: Int,
    val textColor: Int,
    var score: Int = 0,
    /** Picks the renderer of a TypedDanmakuRenderer */
    var danmakuStyle: Int = 0,
    var rank: Int = 0,
    val userId: Long = 0L,
    var mergedType: Int = 0,
) {
    companion object {
        const val MODE_SCROLL = 1
        const val MODE_BOTTOM = 4
        const val MODE_TOP = 5
    }
}

class DanmakuItem(val data: DanmakuItemData) {
    /** Where it is on the view now; empty while it is not shown */
    val rect = RectF()
    internal var lane = -1
    internal var cache: Bitmap? = null
    internal var cacheKey: Any? = null
    internal var measured = false

    val isShown: Boolean get() = lane >= 0
}
