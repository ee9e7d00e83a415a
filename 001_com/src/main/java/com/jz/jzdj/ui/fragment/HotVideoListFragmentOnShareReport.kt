/*
 * Fills the click report for an option chosen in the share popup. The caller supplies the chosen
 * option as the element id, plus the theater id and number.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
class HotVideoListFragmentOnShareReport(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNum: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        // The page is the fragment's own description rather than the page source used by the
        // share-button report.
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop")
        reportClick.putAny("element_id", elementId)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNum)
        reportClick.putAny("element_args-parent_theater_number", theaterNum)
    }
}
