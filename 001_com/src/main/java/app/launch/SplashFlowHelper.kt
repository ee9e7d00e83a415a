/*
 * Sends a splash-shown analytics event on foreground events once registerSplashCallback has added
 * the listener to ForegroundMonitor. Nothing is reported before ConfigPresenter reports
 * initialization, or when the activity coming to the foreground is SplashActivity.
 */
package app.launch

import analytics.Analytics
import android.app.Activity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.SplashActivity
import albedor.ForegroundMonitor

object SplashFlowHelper {
    private val splashActivities = mutableListOf<Class<out Activity>>().apply {
        add(SplashActivity::class.java)
    }

    fun registerSplashCallback() {
        ForegroundMonitor.addListener(SplashForegroundCallback())
    }

    class SplashForegroundCallback : ForegroundMonitor.ForegroundListener {
        override fun onForeground(activity: Activity, during: Long) {
            if (!ConfigPresenter.isUmInitialized()) {
                return
            }
            // 如果是splash页面
            if (splashActivities.contains(activity.javaClass)) {
                return
            }
            // Reports only when the time away was at least 30000 ms or exactly 0 ms. For example,
            // 12000 ms reports nothing.
            if (during >= 30000L) {
                // 间隔达到30秒时上报
                Analytics.reportSplashShown()
            } else if (during == 0L) {
                // 间隔为0时也上报
                Analytics.reportSplashShown()
            }
        }

        override fun onBackground(activity: Activity, during: Long) {

        }
    }
}
