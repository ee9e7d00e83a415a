/*
 * Reports a slide-down action on the collection feed, but only while the top list is not shown.
 * The event parameters come from VideoCollectionDetailsActivityReportScroll21.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

internal class VideoCollectionDetailsActivityReportScroll2(private val activity: VideoCollectionDetailsActivity) : Function0<Unit> {

    override fun invoke() {
        if (!activity.isTopListShow) {
            ActionLogger.reportAction(
                "theater_collection_feed-slide_down",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_ACTION,
                VideoCollectionDetailsActivityReportScroll21(activity)
            )
        }
    }
}
