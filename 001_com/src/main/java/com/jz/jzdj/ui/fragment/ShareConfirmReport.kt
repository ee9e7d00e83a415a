/*
 * Fills the click event for choosing an option in the share popup, with the chosen option passed
 * in as elementId.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class ShareConfirmReport(
    private val host: HotVideoListFragment,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNumber: Int,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", host.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop")
        // elementId is passed through unchanged, so the caller decides which value is reported,
        // while element_type stays fixed at share_pop.
        reportClick.putAny("element_id", elementId)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNumber)
        reportClick.putAny("element_args-parent_theater_number", theaterNumber)
    }
}
