package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.PageSource
import kotlin.jvm.functions.Function1

/**
 * Click parameters for the add button of the retain-collection popup. The collection id is read
 * from the activity.
 */
class RetainCollectReporter(
    private val activity: VideoCollectionDetailsActivity
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", PageSource.currentPage())
        reportClick.putAny("page_args-collection_id", activity.getCollectionId())
        reportClick.putAny("element_type", "collect_collection_pop_add")
    }
}
