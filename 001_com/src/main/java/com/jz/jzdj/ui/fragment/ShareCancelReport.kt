package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

/**
 * Share popup close report: it sets element_type but no element_id; theaterId goes under two keys,
 * theaterNumber under three.
 */
internal class ShareCancelReport(
    private val host: HotVideoListFragment,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : ((EventParams2.Builder2) -> Unit) {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("action", "click")
        reportClick.put("page", host.pageName())
        reportClick.put("parent_element_type", "theater")
        reportClick.put("parent_element_id", theaterId)
        reportClick.put("element_type", "share_pop_close")
        reportClick.put("parent_theater_number", theaterNumber)
        reportClick.put("theater_id", theaterId)
        reportClick.put("theater_number", theaterNumber)
        reportClick.put("element_arg-parent_theater_number", theaterNumber)
    }
}
