/*
 * Keeps app-wide activity state, fed by the lifecycle callbacks that register installs on the
 * Application. Creating and destroying activities maintains an ordered stack of live activities.
 * Counting started activities detects foreground and background changes, and pause and resume are
 * forwarded to PageTracker and an optional visibility callback. Each change measures elapsed time
 * with SystemClock.elapsedRealtime, notifies the duration listeners, then updates a StateFlow.
 * Until register is called, the stack stays empty, the app reads as background and the flow stays
 * false.
 */
package app.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Activity 生命周期追踪器
 */
object ActivityTracker {

    /**
     * Kept in creation order, so the last element is the most recently created activity that has
     * not been destroyed yet.
     */
    private val activityStack = LinkedList<Activity>()

    fun getActivityList(): LinkedList<Activity> {
        return activityStack
    }

    /**
     * 前后台时长监听器
     */
    interface DurationListener {
        fun onEnterForeground(activity: Activity, backgroundDuration: Long)
        fun onEnterBackground(activity: Activity, foregroundDuration: Long)
    }

    /**
     * Iteration works on a snapshot, so a listener can add or remove listeners while a change is
     * being dispatched.
     */
    private val durationListeners = CopyOnWriteArrayList<DurationListener>()

    fun addDurationListener(listener: DurationListener) {
        durationListeners.add(listener)
    }

    fun removeDurationListener(listener: DurationListener): Boolean {
        return durationListeners.remove(listener)
    }

    interface StackCallback {
        fun onActivityAdded()
        fun onActivityRemoved()
    }

    /**
     * Only one stack callback is held; setting another replaces it rather than adding to it.
     */
    private var stackCallbackHolder: StackCallback? = null

    fun setStackCallback(callback: StackCallback) {
        stackCallbackHolder = callback
    }

    fun clearStackCallback() {
        stackCallbackHolder = null
    }

    /**
     * 返回栈顶 Activity
     */
    fun getTopActivity(): Activity? {
        // Null before any activity is created, or once every created activity has been destroyed.
        return activityStack.lastOrNull()
    }

    /**
     * 应用是否在前台
     */
    fun isInForeground(): Boolean {
        // True while any activity is started and not yet stopped, e.g. A started, B started, A
        // stopped leaves 1, still foreground.
        return startedCount > 0
    }

    /**
     * Flow<Boolean> 提供前后台状态监听
     */
    fun getForegroundStateFlow(): Flow<Boolean> = foregroundFlow

    /**
     * Shared by isInForeground and the lifecycle callbacks; it is only changed inside
     * onActivityStarted and onActivityStopped.
     */
    private var startedCount = 0
    private var activityStateCallback: ((Activity, Boolean) -> Unit)? = null

    /**
     * Activity 可见状态变化回调
     */
    fun setActivityStateCallback(callback: ((Activity, Boolean) -> Unit)?) {
        activityStateCallback = callback
    }

    fun getActivityStateCallback(): ((Activity, Boolean) -> Unit)? {
        return activityStateCallback
    }

    /**
     * Starts false, and collectors get the current value as soon as they collect; setting an equal
     * value emits nothing.
     */
    private val foregroundFlow = MutableStateFlow(false)

    fun register(application: Application) {
        // The timing fields live in this callbacks instance, while the stack, counter and
        // listeners live on the object.
        application.registerActivityLifecycleCallbacks(LifecycleCallbacks())
    }


    /**
     * Activity 生命周期监听实现
     */
    private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Both hold elapsedRealtime milliseconds, and 0 means no value has been recorded yet.
         */
        private var lastForegroundTime: Long = 0
        private var lastBackgroundTime: Long = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack.add(activity)
            stackCallbackHolder?.onActivityAdded()
        }
        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
            stackCallbackHolder?.onActivityRemoved()
            // Once the last activity is gone, the next foreground entry reports a background
            // duration of 0 instead of the time since the previous session.
            if (activityStack.isEmpty()) {
                lastForegroundTime = 0
                lastBackgroundTime = 0
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityPaused(activity: Activity) {
            activityStateCallback?.invoke(activity, false)
            PageTracker.reportPageExit(activity)
        }
        override fun onActivityResumed(activity: Activity) {
            activityStateCallback?.invoke(activity, true)
            PageTracker.startPageSession(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Checking before the increment makes the step from 0 to 1 the moment of entering the
            // foreground.
            if (startedCount == 0) {
                onEnterForeground(activity)
            }
            startedCount++
        }

        override fun onActivityStopped(activity: Activity) {
            // Decrementing before the check makes the step from 1 to 0 the moment of entering the
            // background.
            startedCount--
            if (startedCount == 0) {
                onEnterBackground(activity)
            }
        }

        /** 进入后台 */
        private fun onEnterBackground(activity: Activity) {
            val now = SystemClock.elapsedRealtime()
            // Foreground entry always comes first and sets lastForegroundTime, e.g. foreground at
            // 10000 and background at 25000 gives 15000 ms.
            val foregroundDuration = now - lastForegroundTime
            lastBackgroundTime = now

            durationListeners.forEach {
                it.onEnterBackground(activity, foregroundDuration)
            }
            // Listeners run before this line, so during their callbacks isInForeground already
            // returns false while the flow still holds true.
            foregroundFlow.value = false
        }

        /** 进入前台 */
        private fun onEnterForeground(activity: Activity) {
            val now = SystemClock.elapsedRealtime()
            // The first entry, and the first after a reset, reports 0; otherwise, e.g. background
            // at 25000 and foreground at 40000 gives 15000 ms.
            val backgroundDuration = if (lastBackgroundTime != 0L) now - lastBackgroundTime else 0
            lastForegroundTime = now

            durationListeners.forEach {
                it.onEnterForeground(activity, backgroundDuration)
            }
            foregroundFlow.value = true
        }
    }
}
