package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
/**
 * Reads the page from the fragment at invocation. theaterId and theaterNumber are each written
 * under several keys.
 */
class ReportShareCancel(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportShareCancel(params)
    }

    private fun reportShareCancel(params: ActionLogger.ActionParams) {
        params.put("action", "click")
        params.put("page", fragment.pageName())
        params.put("parent_element_type", "theater")
        params.put("parent_element_id", theaterId)
        params.put("element_type", "share_pop_close")
        params.put("parent_theater_number", theaterNumber)
        params.put("theater_id", theaterId)
        params.put("theater_number", theaterNumber)
        params.put("element_arg-parent_theater_number", theaterNumber)
    }

}
