/*
 * Fills the parameters for choosing an option in a theater's share popup, using the fragment's
 * page description and values given by the caller.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
class ReportShareSubmit(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val elementId: String,
    private val theaterNumber: Int
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportShareSubmit(params)
    }

    private fun reportShareSubmit(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", fragment.describe())
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", theaterId)
        params.putAny("element_type", "share_pop")
        // The caller supplies elementId, so it alone decides which share option the report names.
        params.putAny("element_id", elementId)
        params.putAny("theater_id", theaterId)
        params.putAny("theater_number", theaterNumber)
        // theaterNumber appears under two keys, and theaterId under parent_element_id and
        // theater_id.
        params.putAny("element_args-parent_theater_number", theaterNumber)
    }

}
