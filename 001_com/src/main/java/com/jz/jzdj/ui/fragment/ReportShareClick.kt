package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams2

/**
 * Takes the ids directly instead of a bean, so the caller chooses which theater is reported.
 */
class ReportShareClick(val theaterId: Int, val theaterNumber: Int) :
    (EventParams2.Builder2) -> Unit {

    override fun invoke(params: EventParams2.Builder2) {
        reportShareClick(params)
    }

    private fun reportShareClick(params: EventParams2.Builder2) {
        params.put("theater_id", theaterId)
        params.put("theater_number", theaterNumber)
        params.put("action", "click")
        params.put("page", EventFactory.currentPage())
        params.put("parent_element_type", "theater")
        // parent_element_id repeats theaterId.
        params.put("parent_element_id", theaterId)
        params.put("element_id", "share")
        params.put("element_args-theater_number", theaterNumber)
    }
}
