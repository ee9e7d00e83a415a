/*
 * Guards view clicks against quick repeats. Each listener reads the time of the view's last
 * handled click from one WeakHashMap keyed by view and runs the action only when enough time has
 * passed. Every other function here passes its arguments unchanged to clickWithDebounce, with the
 * same 500 ms default.
 */
package com.lib.common.ext

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Weak keys let a discarded view be collected together with its time. Click callbacks run on the
 * main thread, so the map is not used from two threads at once.
 */
private val lastClickTimes = WeakHashMap<View, Long>()

/**
 * Sets a click listener that ignores a click coming within [interval] ms of the view's last
 * handled click, so a double tap opens a page once. The action gets the view the listener was set
 * on, also where that view hands its clicks to an inner view (LottieStateView's image).
 */
fun <T : View> T.clickWithDebounce(interval: Long = 500L, action: (T) -> Unit) {
    setOnClickListener {
        // elapsedRealtime counts from boot and does not jump when the wall clock is changed, so
        // the gap between clicks stays true.
        val now = SystemClock.elapsedRealtime()
        // 0 means this view has no handled click yet, so its first click always passes.
        val last = lastClickTimes[this] ?: 0L
        // With interval 500, a click at 10000 passes and is stored, one at 10300 is dropped (300 <
        // 500), and one at 10500 passes.
        if (last == 0L || now - last >= interval) {
            // Only a handled click moves the stored time, so tapping every 300 ms still runs the
            // action about once per interval instead of never.
            lastClickTimes[this] = now
            action(this)
        }
    }
}

// The same debounced click under the names the screens call it by.
fun <T : View> T.throttleClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
/**
 * Setting a listener through any of these names replaces the view's earlier listener, but the
 * stored click time is per view and carries over.
 */
fun <T : View> T.setDebouncedClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.onDebouncedClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.onSingleClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.clickWithDelay(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setDebounceClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.clickNoRepeat(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.singleClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.clickThrottled(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.clickDebounced(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.onViewClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.onClickDebounce(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.clickWithTrigger(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setThrottledClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setOnClickWithDelay(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setSafeClickListener(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setThrottleClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setOnClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.viewClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.onClickDelay(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.clickDelay(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setDebounceClickListener(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setSafeClick(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setThrottleClickListener(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.setOnSingleClickListener(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.clickDebounceTrailing(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
fun <T : View> T.click(interval: Long = 500L, action: (T) -> Unit) = clickWithDebounce(interval, action)
