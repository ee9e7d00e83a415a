/*
 * Fills an action-log builder with the click event for the retain dialog's add button, keyed by
 * the collection id.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
class RetainCollectClickReport(
    private val activity: VideoCollectionDetailsActivity,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(builder: ActionLogger.ActionParams) {
        builder.putAny("action", "click")
        builder.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        // Read when the logger invokes it, so it uses the activity's current collectionId.
        builder.putAny("page_args-collection_id", activity.collectionId)
        builder.putAny("element_type", "collect_collection_pop_add")
    }
}
