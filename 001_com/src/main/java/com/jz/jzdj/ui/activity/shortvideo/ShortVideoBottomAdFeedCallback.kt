/*
 * Feed-ad callback that sets the bottom ad refresh period from ecpm or from the show duration,
 * logs the result, then triggers a bottom ad update.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.common.logWarn
import com.jz.jzdj.app.config.user.UserConfig

internal class ShortVideoBottomAdFeedCallback(
    private val activity: ShortVideoActivity2,
) : (Int, Long) -> Unit {

    override fun invoke(ecpm: Int, showDuration: Long) {
        val distribution = com.jz.jzdj.app.presenter.ABTestPresenter.getGroup("banner_temp", "M")
        // Show duration is used only for group "B" with a positive duration. For example, B with
        // 30 gives 30, while B with 0, or any other group, uses getRefreshInterval(ecpm).
        activity.bottomAdRefreshSeconds = if (android.text.TextUtils.equals("B", distribution)) {
            if (showDuration > 0) showDuration.toInt() else UserConfig.getRefreshInterval(ecpm)
        } else {
            UserConfig.getRefreshInterval(ecpm)
        }
        android.util.Log.d("JZAD_bottomfeed", "refreshTime=${activity.bottomAdRefreshSeconds}, showDuration=$showDuration")
        val logInfo = "详情页底部feed ecpm值 = $ecpm 刷新时间 = ${activity.bottomAdRefreshSeconds} "
        if (com.jz.jzdj.app.LogSwitch.adLog) android.util.Log.e("TMe_GroMore_Info", logInfo)
        else logWarn(logInfo, "TMe_GroMore_Info")
        // This runs after bottomAdRefreshSeconds has been assigned.
        activity.updateBottomAd(true)

    }
}
