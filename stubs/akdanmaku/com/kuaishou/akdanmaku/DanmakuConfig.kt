// Replacement for AkDanmaku's DanmakuConfig (com.kuaishou.akdanmaku, not served): how long, how large and where danmaku show, and the filters.
package com.kuaishou.akdanmaku

import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuDataFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuLayoutFilter

data class DanmakuConfig(
    /** How long a scrolling item takes to cross the view, and a fixed one stays */
    val durationMs: Long = 7_000L,
    val textSizeScale: Float = 1f,
    /** The share of the view's height that scrolling lanes may use */
    val screenPart: Float = 1f,
    val bold: Boolean = true,
    val visibility: Boolean = true,
    var dataFilter: List<DanmakuDataFilter> = emptyList(),
    var layoutFilter: List<DanmakuLayoutFilter> = emptyList(),
)
