/*
 * Fills the click report for closing the share popup. It is keyed by the given theater id and
 * number, with the fragment's description as the page.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
class HotVideoListFragmentOnShareCancelReport(
    private val fragment: HotVideoListFragment,
    private val theaterId: Int,
    private val theaterNum: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", fragment.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        reportClick.putAny("element_type", "share_pop_close")
        // The theater number is sent under three keys and the id under two, so all of them come
        // from the same constructor values.
        reportClick.putAny("parent_theater_number", theaterNum)
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNum)
        reportClick.putAny("element_arg-parent_theater_number", theaterNum)
    }
}
