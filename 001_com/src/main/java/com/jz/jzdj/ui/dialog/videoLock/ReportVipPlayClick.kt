/*
 * Fills action-log parameters for a click on the VIP play page with the dialog's theater id and
 * launch user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.log.ActionLogger
class ReportVipPlayClick(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", "vip_page_play")
        reportClick.putAny("element_id", dialog.theaterDetail.id)
        reportClick.putAny("user_group", dialog.launchBean.userGroup)
    }
}
