/*
 * Fills click-report parameters for the danmaku entry button, tagging the block with the given
 * section and the parent element with the detail bean's parent id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class ReportDanmuClick(
    private val section: String,
    private val bean: TheaterDetailItemBean,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportDanmuClick(reportClick)
    }

    private fun reportDanmuClick(reportClick: ActionLogger.ActionParams) {
        // 弹幕入口点击
        reportClick.put("block", section)
        reportClick.put("action", "click")
        reportClick.put("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", bean.parent_id)
        reportClick.put("element_id", "danmu_button")
    }
}
