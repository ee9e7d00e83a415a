/*
 * Fills click-report parameters for a tapped danmaku item with the activity's current episode id,
 * its theater id and the item's text.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.kuaishou.akdanmaku.data.DanmakuItem

internal class ReportBulletClick(
    private val activity: ShortVideoActivity2,
    private val item: DanmakuItem,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportBulletClick(reportClick)
    }

    private fun reportBulletClick(reportClick: ActionLogger.ActionParams) {
        // 弹幕点击
        with(activity) {
            // With no current episode, 0 is reported here rather than leaving the key out.
            reportClick.putAny("theater_id", currentEpisode?.id ?: 0)
            reportClick.putAny("theater_parent_id", theaterId)
            reportClick.put("bullet_screen", item.data.content)
        }
    }
}
