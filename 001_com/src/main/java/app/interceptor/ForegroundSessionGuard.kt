/*
 * Reports an app launch to Analytics when the app comes back to the foreground, through a duration
 * listener that registerCallback adds to ActivityTracker. The listener does nothing until
 * ConfigPresenter reports its config as loaded. It also ignores activities in the exempt list,
 * which holds only SplashActivity.
 */
package app.interceptor

import android.app.Activity
import app.analytics.Analytics
import app.tracking.ActivityTracker
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.SplashActivity

/**
 * 前台会话守卫
 * 用于监听回到前台的行为
 **/
object ForegroundSessionGuard {

    /**
     * 注册watch回调
     */
    fun registerCallback() {
        ActivityTracker.addDurationListener(ForegroundSessionCallback())
    }

    private val exemptActivities = ArrayList<Class<out Activity>>()

    init {
        // 注册不需要监听的页面
        exemptActivities.add(SplashActivity::class.java)
    }

    class ForegroundSessionCallback : ActivityTracker.DurationListener {
        override fun onEnterForeground(activity: Activity, duration: Long) {
            // 前/后台行为统计
            if (!ConfigPresenter.isConfigLoaded()) {
                return
            }
            if (activity::class.java in exemptActivities) {
                return
            }

            // Only these two durations report. For example, 45000 and 0 each report a launch,
            // while 12000 reports nothing.
            if (duration >= 30000L) {
                Analytics.reportLaunch()
            }
            else if (duration == 0L){
                Analytics.reportLaunch()
            }

        }

        override fun onEnterBackground(activity: Activity, duration: Long) {

        }

    }

}
