package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import com.kuaishou.akdanmaku.data.DanmakuItem

internal class BarrageSendReport(
    private val fragment: HotVideoListFragment,
    private val danmu: DanmakuItem
) : Function1<EventTracker.ParamMap, Unit> {

    /**
     * Reports the danmaku text with the current episode and parent ids, or 0 when there is no
     * current bean.
     */
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick.putAny("theater_id", fragment.currentBean?.theater_id ?: 0)
        reportClick.putAny("theater_parent_id", fragment.currentBean?.parent_id ?: 0)
        reportClick.putAny("bullet_screen", danmu.data.content)
    }
}
