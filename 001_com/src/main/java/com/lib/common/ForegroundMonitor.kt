/*
 * Tracks the app's activities and whether any is visible, driven by the lifecycle callbacks that
 * registerLifecycle installs on the Application. Created activities are appended to a shared stack
 * and removed on destroy, so the last entry is the newest live one. A count of
 * started-but-not-stopped activities turns the first start into a foreground event and the last
 * stop into a background event. These events go to the deprecated listeners and the Boolean flow.
 * Resume and pause go to activityCallback and PageTracker.
 */
package com.lib.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.lib.common.ext.mutableEventFlow
import kotlinx.coroutines.flow.Flow
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * <p> 页面可见性监听器
 */
object ForegroundMonitor {
    var activityCallback: ((Activity, Boolean) -> Unit)? = null
    private var activityListener: ActivityChangeListener? = null
    /**
     * Iteration during dispatch walks a snapshot, so a listener may add or remove listeners inside
     * its own callback.
     */
    private val listeners = CopyOnWriteArrayList<VisibilityListener>()
    /**
     * Counts activities between onActivityStarted and onActivityStopped; above zero means
     * foreground.
     */
    private var startedCount = 0

    private val foregroundFlow = mutableEventFlow<Boolean>()

    @Deprecated("use [observeForeground] instead")
    fun addVisibilityListener(listener: VisibilityListener) {
        listeners.add(listener)
    }

    fun setActivityChangeListener(listener: ActivityChangeListener) {
        activityListener = listener
    }

    fun observeForeground(): Flow<Boolean> = foregroundFlow

    fun registerLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }

    /**
     * 清除指定类型的引用
     */
    fun clearActivityListener() {
        activityListener = null
    }

    /**
     * 删除给定的 [VisibilityListener] 并返回删除前监听集合中是否包含它.
     *
     * @param listener 待删除的可见性监听
     * @return 指定的监听是否存在
     */
    @Deprecated("use [observeForeground] instead")
    fun removeVisibilityListener(listener: VisibilityListener): Boolean {
        return listeners.remove(listener)
    }

    /**
     * 是否处于前台
     */
    fun isForeground() = startedCount > 0

    /**
     * Returns the internal list itself, not a copy, ordered from oldest to newest created.
     */
    fun getActivityStack(): LinkedList<Activity> = activities

    fun getTopActivity() = activities.lastOrNull()

    private val activities = LinkedList<Activity>()

    /**
     * 应用前后台切换的监听.
     */
    @Deprecated("use [observeForeground] instead")
    interface VisibilityListener {
        fun onForeground(activity: Activity, during: Long)
        fun onBackground(activity: Activity, during: Long)
    }

    /**
     * 监听对应类型的生命周期
     */
    interface ActivityChangeListener {
        fun onActivityAdded()
        fun onActivityRemoved()
    }

    @Suppress("RedundantOverride")
    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
            activityListener?.onActivityAdded()
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
            activityListener?.onActivityRemoved()
            // Once no activity is alive, both timestamps are cleared, so the next foreground
            // reports an interval of 0 instead of the time since the old background.
            if (activities.isEmpty()) {
                lastBackgroundTime = 0
                lastForegroundTime = 0
            }
        }

        override fun onActivityPaused(activity: Activity) {
            activityCallback?.invoke(activity, false)
            PageTracker.onPageExit(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // The check comes before the increment, so only the step up from zero fires. If A
            // starts (0→1), foreground is dispatched; if B then starts (1→2), nothing is. Stopping
            // A (2→1) is silent, and stopping B (1→0) dispatches background.
            if (startedCount == 0) dispatchForeground(activity)
            ++startedCount
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStopped(activity: Activity) {
            --startedCount
            if (startedCount == 0) dispatchBackground(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            activityCallback?.invoke(activity, true)
            PageTracker.onPageEnter(activity)
        }

        private var lastBackgroundTime = 0L
        private var lastForegroundTime = 0L

        private fun dispatchForeground(activity: Activity) {
            val now = SystemClock.elapsedRealtime()
            // The interval is the time spent in background. A background at 10000 ms and a
            // foreground at 13000 ms give 3000. With no recorded background, it is 0.
            val interval = if (lastBackgroundTime == 0L) 0L else now - lastBackgroundTime
            lastForegroundTime = now
            listeners.forEach { it.onForeground(activity, interval) }
            foregroundFlow.tryEmit(true)
        }

        private fun dispatchBackground(activity: Activity) {
            val now = SystemClock.elapsedRealtime()
            val interval = now - lastForegroundTime
            lastBackgroundTime = now
            listeners.forEach { it.onBackground(activity, interval) }
            foregroundFlow.tryEmit(false)
        }

    }

}
