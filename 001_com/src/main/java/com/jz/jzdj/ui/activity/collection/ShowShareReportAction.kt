/*
 * Fills parameters for the share pop-up being displayed, on the theater_collection_feed page. It
 * uses the theater id and number given at construction.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger.ActionParams
import report.ReportHelper

class ShowShareReportAction(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : Function1<ActionParams, Unit> {
    override fun invoke(params: ActionParams) {
        // The action is show rather than click, which separates display events from the share
        // click events.
        params.putParam("show", "action")
        params.putParam("theater_collection_feed", "page")
        params.putParam("theater", "parent_element_type")
        // share_pop is sent as the element_type value and again as the element_id.
        ReportHelper.putIdAndElementType(theaterId, params, "parent_element_id", "share_pop", "element_type")
        params.putParam("share_pop", "element_id")
        // The theater number is written under three keys.
        params.putParam(theaterNumber, "element_args-parent_theater_number")
        params.putParam(theaterId, "theater_id")
        params.putParam(theaterNumber, "theater_number")
        params.putParam(theaterNumber, "parent_theater_number")
    }
}
