/*
 * Fills action-log parameters for a watch-ad click on the unlock page, using the dialog's theater
 * id and launch user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.log.ActionLogger
/**
 * 解锁页 点击看广告 埋点
 */
class ReportWatchAdClick(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", "page_unlock")
        reportClick.putAny("element_type", "watch_ad")
        // The same theater id is written under three keys, so each of those fields carries it.
        reportClick.putAny("page_args-theater_id", dialog.theaterDetail.id)
        reportClick.putAny("theater_id", dialog.theaterDetail.id)
        reportClick.putAny("element_id", dialog.theaterDetail.id)
        reportClick.putAny("user_group", dialog.launchBean.userGroup)
    }
}
