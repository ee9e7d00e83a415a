/*
 * Fills an action-log parameter map for a click on the feed_ads_vip element under the activity's
 * current theater.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionLogger
internal class TheaterClickReport(
    private val activity: VideoCollectionDetailsActivity,
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        // Without a current bean, both theater ids fall back to the string "0", whereas PayReport
        // uses the number 0.
        reportParams.putAny("theater_id", activity.currentBean?.parent_id ?: "0")
        reportParams.putAny("action", "click")
        reportParams.putAny("page", activity.describe())
        reportParams.putAny("parent_element_type", "theater")
        reportParams.putAny("parent_element_id", activity.currentBean?.parent_id ?: "0")
        reportParams.putAny("element_type", "feed_ads_vip")
    }
}
