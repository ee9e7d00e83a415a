/*
 * Fills action-log parameters for a click with element type feed_ads_vip, taken from the
 * activity's page description and theater detail.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
class VipEntryReportLambda(private val activity: ShortVideoActivity2) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportVipEntryClick(params)
    }

    private fun reportVipEntryClick(reportClick: ActionLogger.ActionParams) {
        // Without theater detail, both theater_id and parent_element_id fall back to 0.
        reportClick["theater_id"] = activity.theaterDetail?.id ?: 0
        reportClick["action"] = "click"
        reportClick["page"] = activity.describe()
        reportClick["parent_element_type"] = "theater"
        reportClick["parent_element_id"] = activity.theaterDetail?.id ?: 0
        reportClick["element_type"] = "feed_ads_vip"
    }
}
