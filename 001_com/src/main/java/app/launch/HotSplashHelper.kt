/*
 * Shows a warm-start splash when the app comes back to the foreground, unless a skip rule applies.
 * registerHotSplashCallback adds a listener to ForegroundMonitor. On each foreground event the
 * listener runs checkSkipHotSplash and then takes one of two paths: it emits false, or it emits
 * true and opens HotSplashActivity. Observers read this true/false state through observeHotSplash,
 * and resetHotSplashFlag emits false from outside. Each check consumes the pending background
 * action.
 */
package app.launch

import com.jz.ad.core.AGGInner
import android.app.Activity
import android.content.Intent
import app.common.createReplaySharedFlow
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.flow.Flow
import albedor.ForegroundMonitor

object HotSplashHelper {
    private val hotSplashFlow = createReplaySharedFlow<Boolean>()

    /**
     * 观察是否处于需要显示hotSplash 状态
     */
    fun observeHotSplash(): Flow<Boolean> {
        return hotSplashFlow
    }

    /**
     * A foreground event from one of these exact classes never triggers the warm splash.
     * Subclasses are not matched, because the check compares activity.javaClass.
     */
    private val excludedActivities: ArrayList<Class<out Activity?>> = ArrayList<Class<out Activity?>>()
    private val excludedActions: ArrayList<String> = ArrayList<String>()

    init {
        // 忽略 SplashActivity 等
        excludedActivities.add(SplashActivity::class.java)
        excludedActivities.add(MiddleActivity::class.java)
        excludedActivities.add(WebActivity::class.java)
        // 忽略选择图片和拍照
        excludedActions.add("action_pick_photo")
        excludedActions.add("action_take_photo")
    }

    /**
     * 只要 hotsplash内部页面 或者 前後臺切換觸發， 都記錄此狀態
     */
    fun resetHotSplashFlag() {
        hotSplashFlow.tryEmit(false)
    }

    /**
     * 注册 热启动逻辑监听
     */
    fun registerHotSplashCallback() {
        ForegroundMonitor.addListener(HotSplashCallback())
    }

    private class HotSplashCallback : ForegroundMonitor.ForegroundListener {
        override fun onForeground(activity: Activity, during: Long) {
            val triggerWebShare = checkSkipHotSplash(activity, during)
            if (triggerWebShare) {
                // When skipped, false is published and no activity is started.
                hotSplashFlow.tryEmit(false)
            } else {
                hotSplashFlow.tryEmit(true)
                val intent = Intent(activity, HotSplashActivity::class.java)
                activity.startActivity(intent)
                // Zero enter and exit animations, so the splash appears over the current activity
                // without a transition.
                activity.overridePendingTransition(0, 0)
            }
        }

        override fun onBackground(activity: Activity, during: Long) {

        }
    }

    /**
     * check 是否跳过 热启动页面
     */
    fun checkSkipHotSplash(activity: Activity, during: Long): Boolean {
        //小于策略控制的间隔不触发热开屏；后台拍照不能打开splash
        val action = consumeBackgroundAction()
        // Any single condition skips the splash. For example, being away for 2000 ms with a 5000
        // ms configured interval skips it, even if everything else is ready.
        return (!ConfigPresenter.isUmInitialized()
                || YoungModeHelper.isYoungMode()
                || excludedActivities.contains(activity.javaClass)
                || excludedActions.contains(action)
                || during < ConfigPresenter.getWarmStartTriggerIntervalMillis()
                || !AGGInner.instance.isInit)
    }

    /**
     * 读取并清除后台动作（只消耗一次）
     */
    private fun consumeBackgroundAction(): String {
        val action = InBackgroundActionManager.getBackgroundAction()
        // Clearing the action here means a photo pick or capture suppresses only the next
        // foreground check, not later ones.
        InBackgroundActionManager.markBackgroundAction("")
        return action
    }

}
