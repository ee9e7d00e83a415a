package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams2

/**
 * Click report for the collect element; parent_id fills theater_id and parent_element_id, and num
 * fills both number keys.
 */
internal class FollowClickReport(
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("theater_id", bean.parent_id)
        reportClick.put("theater_number", bean.num)
        reportClick.put("action", "click")
        reportClick.put("page", EventFactory.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", bean.parent_id)
        reportClick.put("element_id", "collect")
        reportClick.put("element_args-theater_number", bean.num)
    }
}
