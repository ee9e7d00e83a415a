/*
 * Fills the click report for collecting a collection. The report carries the page source and the
 * activity's collectionId under fixed keys.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
/** 上报点击“合集收藏” */
internal class CollectCollectionReport(private val activity: VideoCollectionDetailsActivity) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick["action"] = "click"
        // An empty string is the fallback when no page source is available.
        reportClick["page"] = PageSourceManager.getPageSourceOrDefault("")
        reportClick["page_args-collection_id"] = activity.collectionId
        reportClick["element_type"] = "collect_collection"
    }
}
