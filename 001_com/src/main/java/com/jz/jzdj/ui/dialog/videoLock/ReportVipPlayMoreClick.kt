/*
 * Fills the click report parameters for the VIP play-more entry: a fixed action and page, the
 * theater id as the element id, and the user group from the launch bean.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class ReportVipPlayMoreClick(private val dialog: VideoLockWithLaunchVipBelongCDialog) :
    Function1<ActionParams, Unit> {
    override fun invoke(reportClick: ActionParams) {
        reportClick["action"] = "click"
        reportClick["page"] = "vip_page_play"
        reportClick["element_id"] = dialog.theater.id
        reportClick["user_group"] = dialog.launchBean.userGroup
    }
}
