package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceManager
import report.ReportEvent

/**
 * 收藏合集点击上报 Action。
 */
internal class CollectionClickReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ReportEvent.Builder, Unit> {
    override fun invoke(reportClick: ReportEvent.Builder) {
        reportCollectionClick(reportClick)
    }

    /**
     * 收藏合集点击上报。
     */
    private fun reportCollectionClick(reportClick: ReportEvent.Builder) {
        reportClick.put("action", "click")
        reportClick.put("page", PageSourceManager.getPageSourceOrDefault(""))
        // The collection id goes under a page_args- prefixed key, and element_type, not
        // element_id, names the clicked control.
        reportClick.put("page_args-collection_id", activity.collectionId)
        reportClick.put("element_type", "collect_collection")
    }
}
