package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.PageSource

/** 上报点击“合集收藏” */
internal class CollectCollectionReport(private val activity: VideoCollectionDetailsActivity) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick["action"] = "click"
        // Read when the click is reported, so it reflects the page current at that moment.
        reportClick["page"] = PageSource.instance.currentPage()
        reportClick["page_args-collection_id"] = activity.collectionId
        reportClick["element_type"] = "collect_collection"
    }
}
