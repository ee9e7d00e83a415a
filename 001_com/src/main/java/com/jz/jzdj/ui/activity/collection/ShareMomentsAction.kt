/*
 * Fills click-event parameters for choosing Moments in the share pop-up, using the theater id and
 * number. ShareDialogListener reports it as pop_share_circle.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger.ActionParams
import report.ReportHelper

class ShareMomentsAction(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.putParam("click", "action")
        params.putParam("theater_collection_feed", "page")
        params.putParam("theater", "parent_element_type")
        // Here the element_type value is share_pop_platform, while the WeChat action uses
        // share_pop.
        ReportHelper.putIdAndElementType(theaterId, params, "parent_element_id", "share_pop_platform", "element_type")
        // The element_id is the Chinese label for Moments.
        params.putParam("朋友圈", "element_id")
        // The theater number is written under three keys.
        params.putParam(theaterNumber, "element_args-parent_theater_number")
        params.putParam(theaterId, "theater_id")
        params.putParam(theaterNumber, "theater_number")
        params.putParam(theaterNumber, "parent_theater_number")
    }
}
