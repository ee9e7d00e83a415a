package com.jz.jzdj.ui.activity.shortvideo

import analytics.EventParams

class VipEntryReportLambda(private val activity: ShortVideoActivity2) : (EventParams.Builder) -> Unit {
    override fun invoke(p1: EventParams.Builder) {
        reportVipEntryClick(p1)
    }

    private fun reportVipEntryClick(reportClick: EventParams.Builder) {
        // The theater id is also the parent element id. Both fall back to 0 when there is no
        // current theater detail.
        reportClick["theater_id"] = activity.currentTheaterDetail()?.id ?: 0
        reportClick["action"] = "click"
        reportClick["page"] = activity.page
        reportClick["parent_element_type"] = "theater"
        reportClick["parent_element_id"] = activity.currentTheaterDetail()?.id ?: 0
        reportClick["element_type"] = "feed_ads_vip"
    }
}
