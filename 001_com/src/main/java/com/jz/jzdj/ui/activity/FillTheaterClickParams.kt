package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.TheaterBean
import app.analytics.EventParams2

/**
 * Click params for a theater item: page fields come from the activity, element fields from the
 * bean.
 */
internal class FillTheaterClickParams(
    private val activity: TheaterDetailActivity,
    private val bean: TheaterBean
) : Function1<EventParams2.Builder2, Unit> {
    override fun invoke(p1: EventParams2.Builder2) {
        activity.apply {
            p1.addClickParams()
        }
    }

    private fun EventParams2.Builder2.addClickParams() {
        put("action", "click")
        put("page", activity.pages)
        put("page_args-theater_id", activity.theaterId)
        put("element_type", "book_operation")
        // String templates turn a null c_bid or c_title into the text "null".
        put("element_id", "${bean.c_bid}")
        put("element_args-banner_name", "${bean.c_title}")
    }
}
