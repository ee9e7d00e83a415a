/*
 * Fills the click report for a theater's share button from the given theater id and number. The
 * page is taken from PageSourceManager or an empty string.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
class HotVideoListFragmentOnShareClickReport(
    private val theaterId: Int,
    private val theaterNum: Int
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNum)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        // The element id marks the share button, and the theater number goes out a second time as
        // an element arg.
        reportClick.putAny("element_id", "share")
        reportClick.putAny("element_args-theater_number", theaterNum)
    }
}
