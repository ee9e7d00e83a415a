package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams
import com.jz.jzdj.data.response.RecommendVideoBean

/**
 * Same fields as the continue-play report but with element theater_end_picture. The bean is fixed
 * at construction.
 */
private class TheaterShowReport(
    private val bean: RecommendVideoBean
) : Function1<EventParams.Builder, Unit> {

    override fun invoke(params: EventParams.Builder) {
        params.apply {
            put("theater_id", bean.parent_id)
            put("theater_number", bean.num)
            put("action", "show")
            put("page", EventFactory.pageName())
            put("parent_element_type", "theater")
            put("parent_element_id", bean.parent_id)
            put("element_id", "theater_end_picture")
            put("parent_theater_number", bean.num)
        }
    }
}
