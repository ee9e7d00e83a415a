package com.jz.jzdj.ui.activity.shortvideo

import app.analytics.EventParams2

import com.jz.jzdj.data.response.TheaterDetailItemBean

internal class ReportCollectClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?
) : (EventParams2.Builder2) -> Unit {
    override fun invoke(b: EventParams2.Builder2) {
        b.param("action", "click")
        b.param("page", activity.pageName())
        b.param("parent_element_type", "theater")
        // parent_element_id and theater_id both carry parent_id. A null bean reports 0 for all
        // three ids.
        b.param("parent_element_id", bean?.parent_id ?: 0)
        b.param("element_id", "collect")
        b.param("theater_id", bean?.parent_id ?: 0)
        b.param("theater_number", bean?.num ?: 0)
    }
}
