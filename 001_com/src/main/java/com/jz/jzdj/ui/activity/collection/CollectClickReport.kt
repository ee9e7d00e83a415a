package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
internal class CollectClickReport(
    private val activity: VideoCollectionDetailsActivity,
) : Function1<ActionLogger.ActionParams, Unit> {
    /**
     * Page comes from PageSourceManager.getPageSourceOrDefault(""), not activity.getPageName(); the collection id
     * goes under a page_args- key.
     */
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        reportParams.putAny("action", "click")
        reportParams.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        reportParams.putAny("page_args-collection_id", activity.collectionId)
        reportParams.putAny("element_type", "collect_collection")
    }
}
