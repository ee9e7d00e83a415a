/*
 * Fills the report parameters for a tap on the collect-collection control, tagging it as a click
 * with the current page source and passing the activity's collection id to ReportHelper.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import report.ReportHelper

class CollectClickReportAction(
    private val activity: VideoCollectionDetailsActivity
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(p: ActionLogger.ActionParams) {
        p.putParam("click", "action")
        // Uses an empty string when no page source is set.
        p.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        ReportHelper.putIdAndElementType(
            activity.collectionId,
            p,
            "page_args-collection_id",
            "collect_collection",
            "element_type"
        )
    }
}
