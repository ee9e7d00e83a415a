/*
 * Picks the bottom ad's refresh interval, stores it on the activity, logs it and then shows the
 * bottom ad. The interval comes from the display duration passed in or from the per-index config.
 */
package com.jz.jzdj.ui.activity.collection

import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter

/**
 * 底部广告展示回调。
 */
internal class BottomAdShowCallback(
    private val activity: VideoCollectionDetailsActivity
) : Function2<Int, Long, Unit> {
    override fun invoke(index: Int, expireTick: Long) {
        activity.refreshTime =
            if (ABTestPresenter.isAdShowDurationEnabled()) {
                // The duration is used directly only when the AB switch is on and expireTick is
                // positive. For example, expireTick 15 gives 15. A value of 0 or less falls back
                // to the configured time for that index.
                if (expireTick > 0) {
                    expireTick.toInt()
                } else {
                    UserConfig.getBottomAdRefreshTime(index)
                }
            } else {
                UserConfig.getBottomAdRefreshTime(index)
            }
        Log.d(
            "JZAD_bottomfeed",
            "refreshTime=" + activity.refreshTime + ", showDuration=" + expireTick
        )
        // The bottom ad is made visible only after refreshTime has been set.
        activity.setBottomAdVisible(true)
    }
}
