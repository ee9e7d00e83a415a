package com.jz.jzdj.ui.dialog.videoLock

import app.analytics.EventParams2

/**
 * 解锁页 点击看广告 埋点
 */
class ReportWatchAdClick(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (EventParams2.Builder2) -> Unit {
    override fun invoke(reportClick: EventParams2.Builder2) {
        reportClick.put("action", "click")
        reportClick.put("page", "page_unlock")
        reportClick.put("element_type", "watch_ad")
        // The theater id goes into three keys, page_args-theater_id, theater_id and element_id, so
        // all three always carry the same value.
        reportClick.put("page_args-theater_id", dialog.theaterDetail.id)
        reportClick.put("theater_id", dialog.theaterDetail.id)
        reportClick.put("element_id", dialog.theaterDetail.id)
        reportClick.put("user_group", dialog.launchBean.userGroup)
    }
}
