package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
/**
 * Takes the ids directly instead of a bean, so the caller chooses which theater is reported.
 */
class ReportShareClick(val theaterId: Int, val theaterNumber: Int) :
    (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportShareClick(params)
    }

    private fun reportShareClick(params: ActionLogger.ActionParams) {
        params.put("theater_id", theaterId)
        params.put("theater_number", theaterNumber)
        params.put("action", "click")
        params.put("page", PageSourceManager.getPageSourceOrDefault(""))
        params.put("parent_element_type", "theater")
        // parent_element_id repeats theaterId.
        params.put("parent_element_id", theaterId)
        params.put("element_id", "share")
        params.put("element_args-theater_number", theaterNumber)
    }
}
