/*
 * Click handler for the VIP play-more entry: it routes to the bean's jump URL from the host
 * activity, then reports the click event, with ReportVipPlayMoreClick filling the report
 * parameters.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.View
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.log.ActionLogger
import com.lib.base_module.router.routerBy

private class VipPlayMoreClick(
    private val bean: VipJumpBean,
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : Function1<View, Unit> {
    override fun invoke(it1: View) {
        bean.jump_url.routerBy(dialog.activity)
        ActionLogger.reportClick(
            "vip_page_play_more_click",
            "vip_page_play",
            ReportVipPlayMoreClick(dialog)
        )
    }
}
