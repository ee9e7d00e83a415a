package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger.ActionParams
import report.ReportHelper

class ShareCancelAction(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ActionParams, Unit> {
    /**
     * Close-click report for the share popup. Unlike its sibling actions it sets no element_id,
     * and theaterNumber fills three keys.
     */
    override fun invoke(params: ActionParams) {
        params.put("click", "action")
        params.put("theater_collection_feed", "page")
        params.put("theater", "parent_element_type")
        ReportHelper.putIdAndElementType(theaterId, params, "parent_element_id", "share_pop_close", "element_type")
        params.put(theaterNumber, "element_arg-parent_theater_number")
        params.put(theaterId, "theater_id")
        params.put(theaterNumber, "theater_number")
        params.put(theaterNumber, "parent_theater_number")
    }
}
