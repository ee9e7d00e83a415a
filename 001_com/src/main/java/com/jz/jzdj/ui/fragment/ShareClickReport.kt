package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams2

/**
 * Share click report built from plain ids, so no bean is needed; page comes from EventFactory.
 */
internal class ShareClickReport(
    private val theaterId: Int,
    private val theaterNumber: Int,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("theater_id", theaterId)
        reportClick.put("theater_number", theaterNumber)
        reportClick.put("action", "click")
        reportClick.put("page", EventFactory.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", theaterId)
        reportClick.put("element_id", "share")
        reportClick.put("element_args-theater_number", theaterNumber)
    }
}
