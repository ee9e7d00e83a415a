/*
 * Turns the bottom ad's ecpm value and display duration into a refresh interval, stores it on the
 * activity, logs it, and then enables bottom-ad refresh.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter
import app.common.logVerbose

/**
 * 底部广告 ECPM 回调：按 ecpm 或展示时长更新刷新时间。
 */
private class BottomAdEcpmCallback(
    private val activity: ShortVideoActivity2
) : (Int, Long) -> Unit {
    override fun invoke(ecpm: Int, playTime: Long) {
        activity.bottomAdRefreshTime =
            if (ABTestPresenter.isBannerTemp()) {
                // Under the banner AB test a positive duration wins, e.g. playTime 30000 gives
                // 30000; zero or a negative value falls back to the ecpm-based interval. toInt
                // keeps only the low 32 bits of a larger Long.
                if (playTime > 0) playTime.toInt() else UserConfig.getRefreshInterval(ecpm)
            } else {
                UserConfig.getRefreshInterval(ecpm)
            }
        Log.d(
            "JZAD_bottomfeed",
            "refreshTime=${activity.bottomAdRefreshTime}, showDuration=${playTime}"
        )
        logVerbose(
            "详情页底部feed ecpm值 = $ecpm 刷新时间 = ${activity.bottomAdRefreshTime} ", activity.TAG
        )
        activity.bottomAdRefreshEnabled = true
    }
}
