/*
 * Works out the bottom ad's refresh time from an int and a long, logs it, and then flags the
 * bottom ad for update.
 */
package com.jz.jzdj.ui.activity.collection

import android.text.TextUtils
import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter

internal class VideoCollectionDetailsActivityShowBottomAd11(private val activity: VideoCollectionDetailsActivity) : Function2<Int, Long, Unit> {

    override fun invoke(t1: Int, t2: Long) {
        // Only in banner_temp group B (default M) does a positive t2 win. For example, t2=30 gives
        // 30, while t2=0 falls back to getRefreshInterval(t1). Other groups always use that
        // interval.
        activity.refreshTime =
            if (TextUtils.equals("B", ABTestPresenter.getGroup("banner_temp", "M"))) {
                if (t2 > 0) {
                    // Long.toInt keeps the low 32 bits, so values above Int.MAX_VALUE wrap.
                    t2.toInt()
                } else {
                    UserConfig.getRefreshInterval(t1)
                }
            } else {
                UserConfig.getRefreshInterval(t1)
            }

        Log.d("JZAD_bottomfeed", "refreshTime=" + activity.refreshTime+", showDuration="+t2)

        activity.isUpdateBottomAd = true
    }
}
