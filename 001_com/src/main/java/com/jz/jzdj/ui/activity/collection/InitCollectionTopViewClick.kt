/*
 * Click handler for the top rank view: it first asks the activity to show the top button, then
 * reports a click event with fixed block, element and page values.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

/**
 * 顶部 view_rank 点击处理并上报
 */
class InitCollectionTopViewClick(
    val activity: VideoCollectionDetailsActivity,
) : (android.view.View) -> Unit {

    override fun invoke(view: android.view.View) {
        activity.showTopButton(true)
        ActionLogger.reportAction(
            "theater_collection_feed-feed-view_rank",
            "theater_collection_feed",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam("view_rank", "element_id")
            putParam("feed", "block")
            putParam(
                "click",
                "action"
            )
            putParam(
                "theater_collection_feed",
                "page"
            )
        }
    }
}
