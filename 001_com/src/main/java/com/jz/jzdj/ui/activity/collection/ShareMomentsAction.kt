package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger.ActionParams
import report.ReportHelper

class ShareMomentsAction(
    private val activity: VideoCollectionDetailsActivity,
    private val theaterId: Int,
    private val theaterNumber: Int
) : (ActionParams) -> Unit {
    /**
     * Report for picking Moments in the share popup. element_id is the literal label 朋友圈, and
     * element_type differs from the WeChat report.
     */
    override fun invoke(params: ActionParams) {
        params.put("click", "action")
        params.put("theater_collection_feed", "page")
        params.put("theater", "parent_element_type")
        ReportHelper.putIdAndElementType(theaterId, params, "parent_element_id", "share_pop_platform", "element_type")
        params.put("朋友圈", "element_id")
        params.put(theaterNumber, "element_args-parent_theater_number")
        params.put(theaterId, "theater_id")
        params.put(theaterNumber, "theater_number")
        params.put(theaterNumber, "parent_theater_number")
    }
}
