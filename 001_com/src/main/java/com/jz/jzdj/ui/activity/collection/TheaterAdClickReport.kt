/*
 * Fills click-report params for the paid VIP ad entry in the feed. The theater id comes from the
 * activity's current bean at the time the report runs.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger

/**
 * 剧集付费广告点击上报 Action。
 */
internal class TheaterAdClickReport(
    private val activity: VideoCollectionDetailsActivity
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportTheaterAdClick(reportClick)
    }

    /**
     * 剧集付费广告-点击。
     */
    private fun reportTheaterAdClick(reportClick: ActionLogger.ActionParams) {
        // With no current bean the value is the string "0". When a bean is present, its parent_id
        // is used as is.
        reportClick.putAny("theater_id", activity.currentBean?.parent_id ?: "0")
        reportClick.putAny("action", "click")
        reportClick.putAny("page", activity.describe())

        reportClick.putAny("parent_element_type", "theater")
        // This uses the same fallback as theater_id, so both keys always hold the same value.
        reportClick.putAny("parent_element_id", activity.currentBean?.parent_id ?: "0")
        reportClick.putAny("element_type", "feed_ads_vip")
    }
}
