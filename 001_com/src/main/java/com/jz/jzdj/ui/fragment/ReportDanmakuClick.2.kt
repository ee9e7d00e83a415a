/*
 * Adds the current theater ids and the text of a clicked danmaku item to an action-log parameter
 * set.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import com.kuaishou.akdanmaku.data.DanmakuItem

class ReportDanmakuClick(
    private val fragment: VideoFragment,
    private val item: DanmakuItem
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportDanmakuClick(params)
    }

    private fun reportDanmakuClick(params: ActionLogger.ActionParams) {
        // currentBean() is called once for each id, and 0 is sent for any id whose call returns
        // null.
        params.put("theater_id", fragment.currentBean()?.theater_id ?: 0)
        params.put("theater_parent_id", fragment.currentBean()?.parent_id ?: 0)
        params.put("bullet_screen", item.data.content)
    }

}
