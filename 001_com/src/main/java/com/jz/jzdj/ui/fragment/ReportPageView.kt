package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams2

/**
 * Holds no state. Both page values are read from EventFactory on every invocation.
 */
object ReportPageView : (EventParams2.Builder2) -> Unit {

    override fun invoke(params: EventParams2.Builder2) {
        reportPageView(params)
    }

    private fun reportPageView(params: EventParams2.Builder2) {
        params.put("action", "page_view")
        params.put("page", EventFactory.currentPage())
        params.put("from_page", EventFactory.fromPage())
    }
}
