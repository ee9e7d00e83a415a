/*
 * Tracks whether the app is in the foreground by counting started activities, and keeps a stack of
 * activities that are created but not yet destroyed. register installs an
 * ActivityLifecycleTracker, and its callbacks change the shared activityStack and activityCount.
 * The tracker passes each change on to the deprecated listeners, foregroundState,
 * foregroundChangeListener, the stack callback and PageTracker. The app counts as entering the
 * foreground when the count leaves zero in onActivityStarted. It counts as entering the background
 * when the count returns to zero in onActivityStopped.
 */
package albedor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.LinkedList

/**
 * 应用前后台监听器
 *
 * 功能:
 * 1. 监听应用从后台切换到前台的状态
 * 2. 监听应用从前台切换到后台的状态
 * 3. 记录前后台切换的时间戳
 */
object ForegroundMonitor {

    /**
     * Called synchronously from dispatchForeground or dispatchBackground, and before
     * foregroundFlow changes.
     */
    @Deprecated("use [observeForeground] instead")
    interface ForegroundListener {
        /**
         * 应用进入前台时调用
         * @param activity 当前 Activity
         * @param durationMs 距上一次进入后台的时长（无上一次进入后台时为 0）
         */
        fun onForeground(activity: Activity, durationMs: Long)

        /**
         * 应用进入后台时调用
         * @param activity 当前 Activity
         * @param durationMs 在前台停留的时长
         */
        fun onBackground(activity: Activity, durationMs: Long)
    }

    /**
     * Holds a single slot, so setCallback replaces any earlier callback.
     */
    private var callback: ActivityStackCallback? = null

    /**
     * Called after activityStack has changed, so the stack already includes the added activity or
     * excludes the removed one.
     */
    interface ActivityStackCallback {
        fun onActivityAdded()
        fun onActivityRemoved()
    }

    fun setCallback(listener: ActivityStackCallback) {
        callback = listener
    }

    fun clearCallback() {
        callback = null
    }

    /**
     * Kept in creation order, so the last entry is the most recently created live activity, not
     * necessarily the visible one.
     */
    private val activityStack = LinkedList<Activity>()

    /**
     * Returns the live mutable list itself, which changes as activities are created and destroyed.
     */
    val activityStackList
        get() = activityStack

    /**
     * Null when no activity is alive.
     */
    val topActivity
        get() = activityStack.lastOrNull()

    /**
     * A copy-on-write list, so a listener can add or remove listeners during dispatch without
     * breaking the loop.
     */
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<ForegroundListener>()

    /**
     * Starts as false and becomes true only at the first transition to the foreground.
     */
    private val foregroundState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val foregroundFlow: StateFlow<Boolean>
        get() = foregroundState

    /**
     * 前台活动数量计数
     * start 时 +1，stop 时 -1，归零后即判定为完全后台
     */
    private var activityCount = 0

    /**
     * Derived from the count, which is incremented after dispatchForeground runs, so this still
     * reads false inside foreground listeners.
     */
    val isForeground: Boolean get() = activityCount > 0

    /**
     * Fires on every activity resume (true) and pause (false), not only on app-level transitions.
     */
    var foregroundChangeListener: ((Activity, Boolean) -> Unit)? = null

    @Deprecated("use [observeForeground] instead")
    fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    @Deprecated("use [observeForeground] instead")
    fun removeListener(listener: ForegroundListener) = listeners.remove(listener)

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        /** 最近一次进入前台的时间戳（用于计算前台停留时长） */
        private var lastStartTime: Long = 0L
        /** 最近一次进入后台的时间戳（用于计算离开多久又回来了） */
        private var lastStopTime: Long = 0L

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack.add(activity)
            callback?.onActivityAdded()
        }

        /**
         * Checking before the increment makes only the 0→1 change count as a return to the
         * foreground.
         */
        override fun onActivityStarted(activity: Activity) {
            if (activityCount == 0) {
                // 从后台回到前台
                dispatchForeground(activity)
            }
            activityCount++
        }

        override fun onActivityResumed(activity: Activity) {
            foregroundChangeListener?.invoke(activity, true)
            PageTracker.onPageEnter(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            foregroundChangeListener?.invoke(activity, false)
            PageTracker.reportPageExit(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            // For example, when A opens B, B starts before A stops, so the count goes 1→2→1 and no
            // background event fires; the event fires only when the last started activity stops.
            activityCount--
            if (activityCount == 0) {
                // 从前台进入后台
                dispatchBackground(activity)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
            callback?.onActivityRemoved()
            // Once no activity is alive, both timestamps are cleared, so the next foreground event
            // reports a duration of 0 instead of the time since the last stop.
            if (activityStack.isEmpty()) {
                lastStartTime = 0L
                lastStopTime = 0L
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        /**
         * 分发应用进入前台事件
         * 在 onActivityStarted 中调用
         */
        private fun dispatchForeground(activity: Activity) {
            // elapsedRealtime is monotonic and counts deep sleep, so durations are not affected by
            // wall-clock changes.
            val currentTime = SystemClock.elapsedRealtime()

            // 计算从上一次进入后台到现在的时长（即用户离开了多久）
            val durationFromBackground = if (lastStopTime != 0L) {
                // For example, a stop at 10000 ms followed by a start at 25000 ms gives 15000 ms.
                currentTime - lastStopTime
            } else {
                0L // 无上一次进入后台的时间
            }

            lastStartTime = currentTime

            for (listener in listeners) {
                listener.onForeground(activity, durationFromBackground)
            }
            // The flow is updated only after all listeners have run.
            foregroundState.value = true
        }

        /**
         * 分发应用进入后台事件
         * 在 onActivityStopped 中调用，此时 Activity 已完全不可见
         */
        private fun dispatchBackground(activity: Activity) {
            val currentTime = SystemClock.elapsedRealtime()

            // 计算本次前台停留时长
            val foregroundDuration = currentTime - lastStartTime

            // Saved here so that the next dispatchForeground can measure how long the app was
            // away.
            lastStopTime = currentTime

            for (listener in listeners) {
                listener.onBackground(activity, foregroundDuration)
            }
            foregroundState.value = false
        }
    }
}
