/*
 * Fills a click-log parameter set for one danmaku item with the current video's theater_id and
 * parent_id and the item's text content. Both ids fall back to 0 when the fragment has no current
 * video.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams
import com.kuaishou.akdanmaku.data.DanmakuItem

class BarrageReportClick(
    private val fragment: VideoFragment,
    private val danmu: DanmakuItem
) : (ActionParams) -> Unit {

    override fun invoke(reportClick: ActionParams) {
        reportClick.putAny(
            "theater_id",
            fragment.currentVideo?.theater_id ?: 0
        )
        reportClick.putAny(
            "theater_parent_id",
            fragment.currentVideo?.parent_id ?: 0
        )
        reportClick.putAny(
            "bullet_screen",
            danmu.data.content
        )
    }
}
