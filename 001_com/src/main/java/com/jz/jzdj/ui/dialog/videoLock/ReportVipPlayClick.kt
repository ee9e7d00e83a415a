package com.jz.jzdj.ui.dialog.videoLock

import app.analytics.EventParams2

/**
 * Click event for vip_page_play. Its fields match OnCreateReportVipPlayClick, so change both
 * together.
 */
class ReportVipPlayClick(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (EventParams2.Builder2) -> Unit {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("action", "click")
        reportClick.put("page", "vip_page_play")
        reportClick.put("element_id", dialog.theaterDetail.id)
        reportClick.put("user_group", dialog.launchBean.userGroup)
    }
}
