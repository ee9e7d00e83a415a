/*
 * Used by RetainCollectDialogAction to fill the click event of the pop-up's add button, tagged
 * with the page source and the activity's collectionId.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

class RetainCollectReporter(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportClick.putAny("page_args-collection_id", activity.collectionId)
        reportClick.putAny("element_type", "collect_collection_pop_add")
    }
}
