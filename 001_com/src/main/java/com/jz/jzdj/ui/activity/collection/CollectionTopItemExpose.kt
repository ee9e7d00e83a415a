/*
 * Fills the action-log parameters for the exposure of a theater item in the top list. It mirrors
 * the click builder, except that the action is "show" and the page comes from the current page
 * source.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import app.collection.detail.VideoCollectionDetailsItemVM
import app.log.PageSourceManager

class CollectionTopItemExpose(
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
            "show",
            "action"
        )
        // Falls back to an empty string when no page source is available.
        p.putParam(
            PageSourceManager.getPageSourceOrDefault(""),
            "page"
        )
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
