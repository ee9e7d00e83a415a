/*
 * Adds danmaku click details to a report: the current video's theater and parent ids, and the
 * tapped danmaku's text. Ids fall back to 0 when no video is set.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.kuaishou.akdanmaku.data.DanmakuItem

internal class ReportDanmakuClick(
    private val fragment: HotVideoListFragment,
    private val item: DanmakuItem
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(parms: ActionLogger.ActionParams) {
        parms.putAny("theater_id", fragment.recommendVideo?.theater_id ?: 0)
        parms.putAny("theater_parent_id", fragment.recommendVideo?.parent_id ?: 0)
        parms.putAny("bullet_screen", item.data.content)
    }
}
