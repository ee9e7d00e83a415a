/*
 * Turns a bottom feed ad's ecpm price and show duration into a refresh time stored on the screen's
 * currentPosition, logs it, and flags the screen as updating.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.lib.common.ext.LogUtil

/**
 * 剧集-底部广告刷新回调
 */
class BottomAdRefreshCallback(
    private val activity: ShortVideoActivity2
) : (Int, Long) -> Unit {
    override fun invoke(ecpmPrice: Int, showDuration: Long) {
        // Under the banner experiment a positive showDuration such as 30 is used as is; zero or
        // negative falls back to the ecpm-based interval.
        activity.currentPosition =  if (ABTestPresenter.isBannerTemp()) {
            if (showDuration > 0) {
                showDuration.toInt()
            } else {
                UserConfig.getRefreshIntervalForEcpm(ecpmPrice)
            }
        } else {
            UserConfig.getRefreshIntervalForEcpm(ecpmPrice) //刷新时间
        }
        Log.d("JZAD_bottomfeed", "refreshTime=${activity.currentPosition}, showDuration=$showDuration")
        LogUtil.log("详情页底部feed ecpm值 = $ecpmPrice 刷新时间 = ${activity.currentPosition} ", activity.TAG)
        activity.isUpdating = true
    }
}
