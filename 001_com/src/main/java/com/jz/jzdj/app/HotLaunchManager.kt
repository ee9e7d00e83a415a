/*
 * Decides, each time the app returns to the foreground, whether to show a warm-start splash
 * screen. The listener consults shouldSkipHotSplash, which clears the pending background action
 * marker and checks config initialization, young mode, the two whitelists, the time spent in
 * background and the ad setting. When any of those says skip, false is emitted to the shared flow.
 * Otherwise true is emitted and HotSplashActivity is started over the current activity. Nothing
 * happens until registerHotStartListener is called, and each call adds another listener.
 */
package com.jz.jzdj.app

import android.app.Activity
import android.content.Intent
import com.jz.jzdj.ad.core.AdManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ForegroundMonitor
import com.lib.common.ext.createFlow
import com.lib.dsbridge.ui.WebActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 应用热启动管理器
 * 负责热启动检测、白名单维护和启动页触发逻辑
 */
object HotLaunchManager {
    private val hotStartFlow: MutableSharedFlow<Boolean> = createFlow()
    
    fun resetHotStart() {
        hotStartFlow.tryEmit(false)
    }
    
    /**
     * Matched by exact class through contains, so a subclass of a listed activity still triggers
     * the splash.
     */
    val activityWhitelist = ArrayList<Class<out Activity>>()
    val actionWhitelist = ArrayList<String>()
    
    init {
        // 添加不需要触发热启动启动页的 Activity 白名单
        activityWhitelist.add(SplashActivity::class.java)
        activityWhitelist.add(MiddleActivity::class.java)
        activityWhitelist.add(WebActivity::class.java)

        // 选图、拍照返回前台时不触发热启动启动页
        actionWhitelist.add("action_pick_photo")
        actionWhitelist.add("action_take_photo")
    }
    
    /**
     * 获取只读的热启动状态流
     */
    fun getHotStartFlowReadOnly(): SharedFlow<Boolean> {
        return hotStartFlow
    }
    
    /**
     * 注册前台切换监听器
     */
    fun registerHotStartListener() {
        ForegroundMonitor.addVisibilityListener(HotLaunchListener())
    }
    
    /**
     * 判断是否应该跳过热启动启动页
     */
    fun shouldSkipHotSplash(activity: Activity, during: Long): Boolean {
        // Consumed before any check runs, so the marker is cleared on every foreground event, even
        // when an earlier condition already decides the result.
        val sAction = consumeBackgroundAction()
        val configPresenter = ConfigPresenter
        // Any single true condition skips the splash. For example, during = 5 000 with a 30 000 ms
        // trigger interval skips it even for a non-whitelisted activity.
        return !configPresenter.isUmInitialized()
                || YoungModeHelper.isYoungMode()
                || activityWhitelist.contains(activity.javaClass)
                || actionWhitelist.contains(sAction)
                || during < configPresenter.getWarmStartTriggerIntervalMillis()
                || !AdManager.isWarmSplashEnabled()
    }
    
    /**
     * 消费后台动作标记
     */
    fun consumeBackgroundAction(): String? {
        val sAction = InBackgroundActionManager.getBackgroundAction()
        // Resetting to an empty string stops a stale photo action from whitelisting a later,
        // unrelated return to the foreground.
        InBackgroundActionManager.markBackgroundAction("")
        return sAction
    }
    
    /**
     * 前台切换监听器实现
     */
    class HotLaunchListener : ForegroundMonitor.VisibilityListener {
        override fun onForeground(activity: Activity, during: Long) {
            val skipSplash = shouldSkipHotSplash(activity, during)
            if (skipSplash) {
                resetHotStart()
            } else {
                // Emitted before the splash starts, so collectors see the warm-start state first.
                hotStartFlow.tryEmit(true)
                activity.startActivity(Intent(activity, HotSplashActivity::class.java))
                // Zero animation resources suppress the transition animation when the splash
                // appears.
                activity.overridePendingTransition(0, 0)
            }
        }
        
        override fun onBackground(activity: Activity, during: Long) {
        }
    }
}
