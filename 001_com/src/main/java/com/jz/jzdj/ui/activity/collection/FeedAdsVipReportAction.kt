/*
 * Fills the click-report parameters for the VIP feed-ad element on the collection feed page. The
 * current bean's parent_id is used as both theater id and parent element id, or "0" when there is
 * no bean or no parent_id.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger

class FeedAdsVipReportAction(
    private val activity: VideoCollectionDetailsActivity
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(p: ActionLogger.ActionParams) {
        val parentId: Any = activity.currentBean?.parent_id ?: "0"
        p.putParam(parentId, "theater_id")
        p.putParam("click", "action")
        p.putParam("theater_collection_feed", "page")
        p.putParam("theater", "parent_element_type")
        p.putParam(parentId, "parent_element_id")
        p.putParam("feed_ads_vip", "element_type")
    }
}
