package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import app.analytics.EventFactory
import analytics.EventParams

/**
 * Parameters for a "show" event on a recommended book, with its ids and title sent as strings.
 */
class EnterInfoBgReport(
    private val bean: RecommendVideoBean,
) : (EventParams.Builder) -> Unit {
    override fun invoke(builder: EventParams.Builder) {
        builder.put("action", "show")
        builder.put("page", EventFactory.currentPage())
        builder.put("parent_element_type", "theater")
        builder.put("parent_element_id", bean.parent_id.toString())
        builder.put("element_type", "book_operation")
        builder.put("element_id", bean.c_bid.toString())
        builder.put("element_args-banner_name", bean.c_title.toString())
    }
}
