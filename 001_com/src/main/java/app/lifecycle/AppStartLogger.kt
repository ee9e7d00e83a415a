/*
 * Reports an "app_start" action through ActionLogger when an activity comes back to the
 * foreground. Nothing is reported until ConfigPresenter.isUmInitialized() is true, or for
 * activities in SplashSkipList, or for a duration between 1 and 29999. CommonUtils.lastOpenTime is
 * shared state that keeps any two reports at least 10000 ms apart.
 */
package app.lifecycle

import android.app.Activity
import com.lib.common.ForegroundMonitor
import app.helper.CommonUtils
import app.log.PageSourceManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

class AppStartLogger : ForegroundMonitor.VisibilityListener {
    override fun onBackground(activity: Activity, during: Long) {
        //do nothing
    }

    override fun onForeground(activity: Activity, duration: Long) {
        if (!ConfigPresenter.isUmInitialized()) {
            return
        }
        if (SplashSkipList.activities.contains(activity.javaClass)) {
            return
        }
        // Example: a duration of 12000 matches neither branch and logs nothing, while 30000 or
        // more, or exactly 0, goes on to the 10000 ms throttle check.
        if (duration >= 30000L) {
            val pageSid = PageSourceManager.getPageSourceOrDefault("")
            //两次上报间隔不小于10s
            if (System.currentTimeMillis() - CommonUtils.lastOpenTime >= 10000L) {
                // Set before reportAction is called, so the window counts from this attempt.
                CommonUtils.lastOpenTime = System.currentTimeMillis()
                ActionLogger.reportAction(
                    "app_start",
                    pageSid,
                    ActionType.EVENT_TYPE_ACTION,
                    null
                )
            }
        } else if (duration == 0L) {
            val pageSid = PageSourceManager.getPageSourceOrDefault("")
            //两次上报间隔不小于10s
            if (System.currentTimeMillis() - CommonUtils.lastOpenTime >= 10000L) {
                CommonUtils.lastOpenTime = System.currentTimeMillis()
                ActionLogger.reportAction(
                    "app_start",
                    pageSid,
                    ActionType.EVENT_TYPE_ACTION,
                    null
                )
            }
        }
    }

}
