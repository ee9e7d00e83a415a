/*
 * Fills the action-log parameters for a click on a theater item in the top list. Position and
 * theater parent id are each written under two keys, and the page name is fixed.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import app.collection.detail.VideoCollectionDetailsItemVM

class CollectionTopItemClick(
    private val item : VideoCollectionDetailsItemVM,
    private val activity: VideoCollectionDetailsActivity
): (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p: ActionLogger.ActionParams) {
        p.putParam(item.position,"position")
        p.putParam(
            item.theaterParentId,
            "theater_id"
        )
        p.putParam(
            "click",
            "action"
        )
        p.putParam(
            "theater_collection_feed",
            "page"
        )
        // The collection id is read from the activity when the logger invokes this, not when the
        // object is built.
        p.putParam(
            activity.collectionId,
            "page_args-collection_id"
        )
        p.putParam(
            "theater_list",
            "block"
        )
        p.putParam(
            "theater",
            "element_type"
        )
        p.putParam(item.theaterParentId,"element_id")
        p.putParam(item.position,"element_args-position")
    }
}
