package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

/**
 * Click report for the send danmu button; it carries only parent_id, with no theater number keys.
 */
internal class SendDanmuReport(
    private val host: HotVideoListFragment,
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("action", "click")
        reportClick.put("page", host.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", bean.parent_id)
        reportClick.put("element_id", "send_danmu_button")
    }
}
