/*
 * Suspends coroutines until the app moves to the background or the front, as reported by
 * ForegroundMonitor once init has registered ActivityStateListener. A waiter that cannot resume at
 * once is queued as a callback in one of the two lists. The listener runs and empties the matching
 * list on each transition. The first foreground event sets front.
 */
package com.lib.common

import android.app.Activity
import android.app.Application
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import albedor.ForegroundMonitor

object ContxtHelper {
    private val backgroundTasks = mutableListOf<() -> Unit>()
    private val frontTasks = mutableListOf<() -> Unit>()

    var front: Boolean = false

    suspend fun awaitBackground() {
        suspendCancellableCoroutine<Unit> { cont ->
            if (!ForegroundMonitor.isForeground && front) {
                cont.resume(Unit)
            } else {
                backgroundTasks.add { cont.resume(Unit) }
            }
        }
    }

    suspend fun awaitFront() {
        suspendCancellableCoroutine<Unit> { cont ->
            if (ForegroundMonitor.isForeground) {
                cont.resume(Unit)
            } else {
                frontTasks.add { cont.resume(Unit) }
            }
        }
    }

    fun init(application: Application) {
        ForegroundMonitor.register(application)
        ForegroundMonitor.addListener(ActivityStateListener())
    }

    class ActivityStateListener : ForegroundMonitor.ForegroundListener {
        override fun onBackground(activity: Activity, startTime: Long) {
            backgroundTasks.forEach {
                it.invoke()
            }
            backgroundTasks.clear()
        }

        override fun onForeground(activity: Activity, startTime: Long) {
            // front stays true from here on, because nothing in this file sets it back to false.
            front = true
            frontTasks.forEach {
                it.invoke()
            }
            frontTasks.clear()
        }
    }
}
