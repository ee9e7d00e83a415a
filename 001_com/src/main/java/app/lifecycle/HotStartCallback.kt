/*
 * Decides, each time an activity returns to the foreground, whether to open HotSplashActivity. It
 * reads and then clears the pending action in InBackgroundActionManager. It checks initialization,
 * the excluded activities, that action and the remote warm_start_trigger_interval, and emits the
 * result as true or false on BackgroundConfig.backgroundFlow.
 */
package app.lifecycle

import android.app.Activity
import android.content.Intent
import app.ad.AdManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.AdTimeConfig
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.util.InBackgroundActionManager

class HotStartCallback : AdManager.AdListener {
    override fun onBackground(activity: Activity) {

    }

    override fun onForeground(activity: Activity, duration: Long) {
        val backgroundFlow = BackgroundConfig.backgroundFlow
        val backgroundAction = InBackgroundActionManager.backgroundAction
        // Cleared before the checks, so a stored action affects only this one foreground event,
        // whatever the outcome.
        InBackgroundActionManager.markBackgroundAction("")
        if (!(ConfigPresenter.isUmInitialized()
            && !BackgroundConfig.excludedActivities.contains(activity.javaClass)
            && !BackgroundConfig.backgroundActions.contains(backgroundAction)
            && duration >= RemoteConfig.getConfig(AdTimeConfig(), "ad_config")
                .warm_start_trigger_interval.times(1000L))
        ) {
            backgroundFlow.tryEmit(false)
            return
        }

        //启动热启动页面
        //标记热启动
        backgroundFlow.tryEmit(true)
        activity.startActivity(Intent(activity, HotSplashActivity::class.java))
        // Both animations are 0, so the hot splash appears with no transition.
        activity.overridePendingTransition(0, 0)
    }
}
