/*
 * Fills click-event parameters for closing the share pop-up on the theater_collection_feed page.
 * ShareDialogListener.onCancel reports it as pop_share_cancel.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger.ActionParams
import report.ReportHelper

class ShareCancelAction(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        params.putParam("click", "action")
        params.putParam("theater_collection_feed", "page")
        params.putParam("theater", "parent_element_type")
        // The theater id goes in as parent_element_id and share_pop_close as element_type. No
        // element_id is set.
        ReportHelper.putIdAndElementType(theaterId, params, "parent_element_id", "share_pop_close", "element_type")
        // The theater number is written under three separate keys.
        params.putParam(theaterNumber, "element_arg-parent_theater_number")
        params.putParam(theaterId, "theater_id")
        params.putParam(theaterNumber, "theater_number")
        params.putParam(theaterNumber, "parent_theater_number")
    }
}
