package com.jz.jzdj.ui.fragment

import analytics.EventParams
import com.kuaishou.akdanmaku.data.DanmakuItem

/**
 * Reports the clicked danmaku's text with the current video's ids. A missing video or id is sent
 * as 0.
 */
internal class ReportDanmakuClick(
    private val fragment: HotVideoListFragment,
    private val item: DanmakuItem
) : Function1<EventParams.Builder, Unit> {
    override fun invoke(parms: EventParams.Builder) {
        parms.add("theater_id", fragment.recommendVideo?.theater_id ?: 0)
        parms.add("theater_parent_id", fragment.recommendVideo?.parent_id ?: 0)
        parms.add("bullet_screen", item.data.content)
    }
}
