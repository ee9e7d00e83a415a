/*
 * Fills the click report for the feed-ads VIP element inside a theater. The current bean's
 * parent_id is used both as theater_id and as parent_element_id.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
/** 上报点击“信息流广告VIP” */
internal class FeedAdsVipReport(private val activity: VideoCollectionDetailsActivity) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // With no current bean, both ids are reported as "0".
        reportClick["theater_id"] = activity.currentBean?.parent_id ?: "0"
        reportClick["action"] = "click"
        reportClick["page"] = activity.describe()
        reportClick["parent_element_type"] = "theater"
        reportClick["parent_element_id"] = activity.currentBean?.parent_id ?: "0"
        reportClick["element_type"] = "feed_ads_vip"
    }
}
