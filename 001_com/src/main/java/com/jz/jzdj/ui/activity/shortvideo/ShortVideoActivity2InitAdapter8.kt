/*
 * Logs a no-watch-ad click with parameters from ShortVideoActivity2InitAdapter8Report, then calls
 * showGroMoreAd with DRAW_AD. The log is sent before the ad is requested.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.adutil.PlayPageFromType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

class ShortVideoActivity2InitAdapter8(
    private val activity: ShortVideoActivity2
): Function0<Unit> {
    override fun invoke() {
        ActionLogger.reportClick(
            "page_drama_detail-no_watch_ad-click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShortVideoActivity2InitAdapter8Report(activity)
        )

        activity.showGroMoreAd(PlayPageFromType.DRAW_AD)
    }
}
