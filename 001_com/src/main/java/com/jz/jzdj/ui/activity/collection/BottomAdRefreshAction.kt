/*
 * A callback that takes an ad's ecpm and show duration, stores the chosen refresh interval on the
 * activity, logs it and marks the bottom ad visible.
 */
package com.jz.jzdj.ui.activity.collection

import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter
import kotlin.jvm.functions.Function2

class BottomAdRefreshAction(
    private val activity: VideoCollectionDetailsActivity
) : Function2<Int, Long, Unit> {
    override fun invoke(ecpm: Int, showDuration: Long) {
        // 命中实验且展示时长有效时使用展示时长，否则使用用户配置
        activity.refreshTime = if (ABTestPresenter.isBannerTemp) {
            // A duration of 0 or below falls back to the ecpm-based interval, so 0 never becomes
            // the refresh time here.
            if (showDuration > 0) {
                showDuration.toInt()
            } else {
                UserConfig.getRefreshIntervalForEcpm(ecpm)
            }

        } else {
            UserConfig.getRefreshIntervalForEcpm(ecpm)
        }
        
        Log.d("JZAD_bottomfeed", "refreshTime=${activity.refreshTime}, showDuration=$showDuration")
        // This is set on every call, whichever branch chose the interval.
        activity.bottomAdVisible = true
    }
}
