/*
 * Fills the parameters for closing a theater's share popup, from the ids given at construction and
 * the fragment's page description.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
class ReportShareCancel(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportShareCancel(params)
    }

    private fun reportShareCancel(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", fragment.describe())
        params.putAny("parent_element_type", "theater")
        // theaterId is sent under two keys and theaterNumber under three, all fixed when the
        // object is created.
        params.putAny("parent_element_id", theaterId)
        params.putAny("element_type", "share_pop_close")
        params.putAny("parent_theater_number", theaterNumber)
        params.putAny("theater_id", theaterId)
        params.putAny("theater_number", theaterNumber)
        params.putAny("element_arg-parent_theater_number", theaterNumber)
    }

}
