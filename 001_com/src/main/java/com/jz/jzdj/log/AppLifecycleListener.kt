package com.jz.jzdj.log

import android.app.Activity
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.lib.common.ForegroundMonitor

/**
 * 应用生命周期监听
 */
class AppLifecycleListener : ForegroundMonitor.VisibilityListener {
    override fun onForeground(activity: Activity, during: Long) {
        // Every return to the foreground reports with isAppFront false, using whatever source was
        // set.
        AppLaunchReporter.reportLaunch(AppLaunchReporter.currentSource, false, during, activity)
        NewABTestRequester.updateNewABConfig()
    }

    override fun onBackground(activity: Activity, during: Long) {
        // Clearing here makes a later plain return report as NORMAL.
        AppLaunchReporter.currentSource = null
    }
}
