/*
 * Fills the click event for closing the share popup, built from a theater id and number that the
 * caller supplies rather than from a bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class ShareCancelReport(
    private val host: HotVideoListFragment,
    private val theaterId: Int,
    private val theaterNumber: Int,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", host.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop_close")
        // The same theater number goes out under three keys, and the id goes out under both
        // parent_element_id and theater_id.
        reportClick.putAny("parent_theater_number", theaterNumber)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNumber)
        reportClick.putAny("element_arg-parent_theater_number", theaterNumber)
    }
}
