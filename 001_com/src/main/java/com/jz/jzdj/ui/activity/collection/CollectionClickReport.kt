/*
 * Fills click-report params for collecting a collection. invoke only delegates to a private
 * writer, which adds four keys and takes the collection id from the activity.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger

/**
 * 收藏合集点击上报 Action。
 */
internal class CollectionClickReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportCollectionClick(reportClick)
    }

    /**
     * 收藏合集点击上报。
     */
    private fun reportCollectionClick(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        // An empty string is passed as the default to the page-source lookup.
        reportClick.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        // The value is read from the activity each time the report runs, not when this object is
        // built.
        reportClick.putAny("page_args-collection_id", activity.collectionId)
        reportClick.putAny("element_type", "collect_collection")
    }
}
