/*
 * Fills the click event for the share element of a theater.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
/**
 * Share click report built from plain ids, so no bean is needed; page comes from PageSourceManager.
 */
internal class ShareClickReport(
    private val theaterId: Int,
    private val theaterNumber: Int,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // The id fills both theater_id and parent_element_id, and the number fills both
        // theater_number and the element argument.
        reportClick.putAny("theater_id", theaterId)
        reportClick.putAny("theater_number", theaterNumber)
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", theaterId)
        // Unlike the share popup reports, this one sets element_id to share and sets no
        // element_type.
        reportClick.putAny("element_id", "share")
        reportClick.putAny("element_args-theater_number", theaterNumber)
    }
}
