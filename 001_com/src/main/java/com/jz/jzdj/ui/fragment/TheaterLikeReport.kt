package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams2
import ui.orZero

internal class TheaterLikeReport(
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        // status is 2 when is_like is true, otherwise 1.
        reportClick.put("status", if (bean.is_like) 2 else 1)
        // Only this report passes parent_id and num through orZero.
        reportClick.put("theater_id", bean.parent_id.orZero)
        reportClick.put("theater_number", bean.num.orZero)
        reportClick.put("action", "click")
        reportClick.put("page", EventFactory.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", bean.parent_id.orZero)
        reportClick.put("element_id", "like")
        reportClick.put("element_args-theater_number", bean.num.orZero)
    }
}
