/*
 * Fills the parameters for a click on a theater's share element, from ids fixed at construction
 * and the page source read at invocation.
 */
package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
class ReportShareClick(val theaterId: Int, val theaterNumber: Int) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportShareClick(params)
    }

    private fun reportShareClick(params: ActionLogger.ActionParams) {
        params.putAny("theater_id", theaterId)
        params.putAny("theater_number", theaterNumber)
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("parent_element_type", "theater")
        // theaterId is written both here and as theater_id, so both keys always carry the same
        // value.
        params.putAny("parent_element_id", theaterId)
        params.putAny("element_id", "share")
        params.putAny("element_args-theater_number", theaterNumber)
    }
}
