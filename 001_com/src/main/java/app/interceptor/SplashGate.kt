/*
 * Decides, each time the app returns to the foreground, whether to open HotSplashActivity, and
 * publishes that decision on a shared flow. registerLifecycleCallback adds a HotSplashLauncher to
 * ActivityTracker. On each foreground event it checks the config state, young mode, a skip list of
 * activities, the action recorded before going to the background, the time spent away, and the
 * warm-splash ad switch. If nothing blocks the splash, it emits true and starts the splash page;
 * otherwise it emits false, the same value resetPending emits.
 */
package app.interceptor

import android.app.Activity
import android.content.Intent
import app.ad.AdManager
import app.tracking.ActivityTracker
import app.ui.createStateFlow
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 闪屏关卡
 * 启动热启动页面 → pending = true
 * 无需热启动页面 → pending = false
 **/
object SplashGate {
    private val pendingFlow: MutableSharedFlow<Boolean> = createStateFlow()

    // 回到前台时不进入热启动页面的页面
    private val skipActivities = ArrayList<Class<out Activity>>()

    // 回到前台时不进入热启动页面的后台行为
    private val skipActions = ArrayList<String>()

    init {
        skipActivities.add(SplashActivity::class.java)
        skipActivities.add(MiddleActivity::class.java)
        skipActivities.add(WebActivity::class.java)
        skipActions.add("action_pick_photo")
        skipActions.add("action_take_photo")
    }

    val flow: SharedFlow<Boolean>
        get() = pendingFlow

    fun resetPending() {
        pendingFlow.tryEmit(false)
    }

    /**
     * 注册自定义监听
     */
    fun registerLifecycleCallback() {
        ActivityTracker.addDurationListener(HotSplashLauncher())
    }

    /**
     * 返回 true 时不进入热启动页面
     */
    private fun shouldShowHotSplash(
        activity: Activity,
        duration: Long
    ): Boolean {
        // The background action is read and cleared before any check runs. It is therefore cleared
        // on every foreground return, even when an earlier condition already decides the outcome.
        val backgroundAction = consumeBackgroundAction()
        // Returns true to skip the hot splash. For example, a duration below the configured
        // hot-splash interval returns true, and the listener then emits false.
        return (!ConfigPresenter.isConfigLoaded()
                || YoungModeHelper.isYoungModeEnabled()
                || activity.javaClass in skipActivities
                || backgroundAction in skipActions
                || duration < ConfigPresenter.getHotSplashInterval()
                || !AdManager.isWarmSplashEnabled())
    }

    /**
     * 读取并清除进入后台前记录的行为
     */
    fun consumeBackgroundAction(): String {
        val manager = InBackgroundActionManager
        val backgroundAction = manager.getBackgroundAction()
        manager.markBackgroundAction("")
        return backgroundAction
    }

    class HotSplashLauncher : ActivityTracker.DurationListener {
        override fun onEnterForeground(activity: Activity, duration: Long) {
            if (shouldShowHotSplash(activity, duration)) {
                resetPending()
            } else {
                pendingFlow.tryEmit(true)
                activity.startActivity(
                    Intent(
                        activity, HotSplashActivity::class.java
                    )
                )
                activity.overridePendingTransition(0, 0) // 参数0表示没有动画
            }
        }

        override fun onEnterBackground(activity: Activity, duration: Long) {
        }

    }


}
