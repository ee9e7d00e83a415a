package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

/**
 * Click report for view_all_theater; page comes from the host rather than EventFactory.
 */
internal class LookClickReport(
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
    private val host: HotVideoListFragment,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("theater_id", bean.parent_id)
        reportClick.put("theater_number", bean.num)
        reportClick.put("action", "click")
        reportClick.put("page", host.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("element_id", "view_all_theater")
        // These two keys contain an em dash, not a hyphen, and their values are sent as strings.
        reportClick.put("element_args—parent_theater_id", bean.parent_id.toString())
        reportClick.put("element_args—parent_theater_number", bean.num.toString())
    }
}
