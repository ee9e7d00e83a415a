/*
 * Responds to the app changing visibility. Coming to the foreground reports a launch with the
 * stored source and elapsed time, then refreshes the new AB config. Going to the background clears
 * that source.
 */
package com.jz.jzdj.log

import android.app.Activity
import app.config.listener.ConfigListener
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.lib.common.ForegroundMonitor

/**
 * 应用生命周期监听
 */
class AppLifecycleListener : ForegroundMonitor.VisibilityListener, ConfigListener {
    override fun onForeground(activity: Activity, during: Long) {
        AppLaunchReporter.reportLaunch(AppLaunchReporter.currentSource, false, during, activity)
        NewABTestRequester.updateNewABConfig()
    }

    override fun onBackground(activity: Activity, during: Long) {
        // A later foreground report then passes null unless the source is set again.
        AppLaunchReporter.currentSource = null
    }

    // AppInitHelper adds it to ConfigCallbackHub; the fetch result itself asks nothing of it.
    override fun onSuccess() {}

    override fun onFailure() {}
}
