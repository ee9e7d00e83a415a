package com.jz.jzdj.ui.activity

import app.analytics.EventFactory
import app.analytics.EventParams2

/**
 * Same params as CollectClickParams apart from element_type, so changes to one key set likely
 * belong in both.
 */
internal class ContinueClickParams(private val activity: TheaterDetailActivity) :
    Function1<EventParams2.Builder2, Unit> {
    override fun invoke(p1: EventParams2.Builder2) {
        p1.addContinueClickParams()
    }

    private fun EventParams2.Builder2.addContinueClickParams() {
        put("action", "click")
        put("page", EventFactory.pageName())
        put("theater_id", activity.theaterId)
        put("page_theater_id", activity.theaterId)
        put("element_type", "continue")
    }

}
