package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

/**
 * elementId is passed in by the caller and sent as element_id; element_type is always share_pop.
 */
internal class ShareConfirmReport(
    private val host: HotVideoListFragment,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNumber: Int,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("action", "click")
        reportClick.put("page", host.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", theaterId)
        reportClick.put("element_type", "share_pop")
        reportClick.put("element_id", elementId)
        reportClick.put("theater_id", theaterId)
        reportClick.put("theater_number", theaterNumber)
        reportClick.put("element_args-parent_theater_number", theaterNumber)
    }
}
