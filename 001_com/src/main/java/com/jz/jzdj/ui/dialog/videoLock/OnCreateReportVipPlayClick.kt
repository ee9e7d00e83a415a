package com.jz.jzdj.ui.dialog.videoLock

import app.analytics.EventParams2

/**
 * Has the same fields as ReportVipPlayClick: action, page vip_page_play, theater id and user
 * group.
 */
class OnCreateReportVipPlayClick(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (EventParams2.Builder2) -> Unit {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("action", "click")
        reportClick.put("page", "vip_page_play")
        reportClick.put("element_id", dialog.theaterDetail.id)
        reportClick.put("user_group", dialog.launchBean.userGroup)
    }
}
