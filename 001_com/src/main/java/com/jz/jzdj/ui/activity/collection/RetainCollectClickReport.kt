package com.jz.jzdj.ui.activity.collection

import app.analytics.EventFactory
import analytics.EventParams

class RetainCollectClickReport(
    private val activity: VideoCollectionDetailsActivity,
) : (EventParams.Builder) -> Unit {
    /**
     * Click parameters for the retain dialog's add button, tagged with the activity's collection
     * id.
     */
    override fun invoke(builder: EventParams.Builder) {
        builder.put("action", "click")
        builder.put("page", EventFactory.currentPage())
        builder.put("page_args-collection_id", activity.collectionId)
        builder.put("element_type", "collect_collection_pop_add")
    }
}
