package com.jz.jzdj.ui.activity.shortvideo

import app.analytics.EventParams2
import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class ReportDanmuToggleClick(
    private val section: String,
    private val bean: TheaterDetailItemBean,
    private val activity: ShortVideoActivity2,
) : (EventParams2.Builder2) -> Unit {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportDanmuToggleClick(reportClick)
    }

    /**
     * Block is title_up only for section "top"; any other section maps to page_below.
     */
    private fun reportDanmuToggleClick(reportClick: EventParams2.Builder2) {
        // 控制弹幕开关
        reportClick.put("block", if (section == "top") "title_up" else "page_below")
        reportClick.put("action", "click")
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", bean.parent_id)
        reportClick.put("element_type", "danmu_open_close_button")
        // Reads the toggle state when the builder runs, not when this object was created.
        reportClick.put("element_id", if (activity.barragePlayController.isDanmuOn()) "danmu_open" else "danmu_close")
    }
}
