/*
 * Fills report parameters for a sent barrage: the current bean's theater_id and parent_id, each 0
 * when no bean is selected, plus the danmaku text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.kuaishou.akdanmaku.data.DanmakuItem

internal class BarrageSendReport(
    private val fragment: HotVideoListFragment,
    private val danmu: DanmakuItem
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", fragment.currentBean?.theater_id ?: 0)
        reportClick.putAny("theater_parent_id", fragment.currentBean?.parent_id ?: 0)
        reportClick.putAny("bullet_screen", danmu.data.content)
    }
}
