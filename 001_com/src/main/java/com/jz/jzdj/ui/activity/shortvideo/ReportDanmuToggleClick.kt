/*
 * Fills click-report parameters for the danmaku on/off button used by DanmuToggleReport, deriving
 * the block from the section and the element id from the controller's state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class ReportDanmuToggleClick(
    private val section: String,
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportDanmuToggleClick(reportClick)
    }

    private fun reportDanmuToggleClick(reportClick: ActionLogger.ActionParams) {
        // 控制弹幕开关
        reportClick.put("block", if (section == "top") "title_up" else "page_below")
        reportClick.put("action", "click")
        reportClick.put("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", bean.parent_id)
        reportClick.put("element_type", "danmu_open_close_button")
        // The state is read when the parameters are filled in, not when this object is built.
        reportClick.put("element_id", if (activity.barragePlayController.isDanmuOn()) "danmu_open" else "danmu_close")
    }
}
