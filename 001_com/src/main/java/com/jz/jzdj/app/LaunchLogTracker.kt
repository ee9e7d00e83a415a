/*
 * Reports an app-start statistic when the app comes to the foreground. It reports only if the
 * config is initialized and the activity is not in the no-log list. registerLogListener must be
 * called to hook into ForegroundMonitor.
 */
package com.jz.jzdj.app

import android.app.Activity
import com.jz.jzdj.app.config.ConfigPresenter
import app.log.PageSourceManager
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.common.ForegroundMonitor

/**
 * 应用启动日志追踪器
 * 负责前台切换时的启动日志记录
 */
object LaunchLogTracker {
    
    val noLogActivities = ArrayList<Class<out Activity>>()
    
    init {
        // 添加不需要记录启动日志的 Activity 列表
        noLogActivities.add(SplashActivity::class.java)
    }
    
    
    /**
     * 注册前台切换监听器
     */
    fun registerLogListener() {
        ForegroundMonitor.addVisibilityListener(LaunchLogListener())
    }
    
    /**
     * 前台切换监听器实现
     */
    class LaunchLogListener : ForegroundMonitor.VisibilityListener {
        
        override fun onForeground(activity: Activity, during: Long) {
            // 检查 Config 是否已初始化，如果未初始化则直接返回，不记录启动事件
            if(!ConfigPresenter.isUmInitialized()) return
            // Compared by exact class, so only SplashActivity itself is excluded, not subclasses.
            if (noLogActivities.contains(activity.javaClass)){
                return
            }
            // Both branches send the same report. A gap of 30 000 ms or more, or exactly 0,
            // reports a start, while during = 12 000 reports nothing.
            if (during >= 30 * 1000) {
                // 热启动
                StatPresent.instance.reportAppStart(PageSourceManager.getPageSourceOrDefault(""))
            }else if (during == 0L){
                StatPresent.instance.reportAppStart(PageSourceManager.getPageSourceOrDefault(""))
            }
        }
        
        override fun onBackground(activity: Activity, during: Long) {
            // 不需要处理后台切换
        }
    }
}
