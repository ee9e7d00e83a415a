/*
 * Top-level wrappers over ContxtHelper and ForegroundMonitor that run code once the app reaches
 * the background or the front, and that bring the top activity back to the front.
 */
package com.lib.common

import android.content.Intent
import android.os.Looper
import app.common.AppContextUtils
import com.jz.jzdj.http.mainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import albedor.ForegroundMonitor

suspend fun awaitBackgroundWithTimeout(timeoutMillis: Long = 1000L) {
    // withTimeout throws TimeoutCancellationException if no background event arrives within
    // timeoutMillis, which is 1000 ms by default.
    withTimeout(timeoutMillis) {
        ContxtHelper.awaitBackground()
    }
}

suspend fun awaitBackground() {
    ContxtHelper.awaitBackground()
}

suspend fun awaitFront() {
    ContxtHelper.awaitFront()
}

fun isAppFront(): Boolean {
    return ForegroundMonitor.isForeground
}

fun launchWhenAppBackground(block: () -> Unit) {
    // The block runs at once only when the app is in the background and has already been in the
    // front; otherwise it waits on mainScope.
    if (isAppFront() || !ContxtHelper.front) {
        mainScope.launch {
            awaitBackground()
            block.invoke()
        }
    } else {
        block.invoke()
    }
}

fun launchWhenAppFront(block: () -> Unit) {
    // Runs synchronously only on the main thread while the app is in the front; any other case
    // defers to mainScope.
    if (isAppFront() && Looper.myLooper() == Looper.getMainLooper()) {
        block.invoke()
    } else {
        mainScope.launch {
            awaitFront()
            block.invoke()
        }
    }
}

/**
 * 应用不在前台时，将栈顶activity重新带到前台
 */
fun relaunchCurrentActivity() {
    if (isAppFront()) return
    val topActivity = AppContextUtils.getTopActivity()
    if (topActivity != null) {
        val intent = Intent(topActivity, topActivity.javaClass)
        // REORDER_TO_FRONT raises the existing instance rather than creating a new one.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        topActivity.startActivity(intent)
    }
}
