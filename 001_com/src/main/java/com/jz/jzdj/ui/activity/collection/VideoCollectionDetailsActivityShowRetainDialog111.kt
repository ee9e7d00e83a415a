/*
 * Fills the click event parameters for the retain dialog's add button, using the page source and
 * the collection id.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import report.ReportHelper
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class VideoCollectionDetailsActivityShowRetainDialog111(private val activity: VideoCollectionDetailsActivity) :
    Function1<ActionParams, Unit> {

    override fun invoke(it: ActionParams) {
        it.putParam("click", "action")
        it.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
        // ReportHelper receives the collection id, the key names page_args-collection_id and
        // element_type, and the type collect_collection_pop_add.
        ReportHelper.putIdAndElementType(activity.collectionId, it, "page_args-collection_id", "collect_collection_pop_add", "element_type")
    }
}
