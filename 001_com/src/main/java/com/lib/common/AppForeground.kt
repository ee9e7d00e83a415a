package com.lib.common

import android.os.Handler
import android.os.Looper

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] now when on the main thread, else posts it there. */
fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

fun isAppForeground(): Boolean = isAppFront()

/** Brings the top activity back to the front when the app is in the background. */
fun bringAppToFront() = relaunchCurrentActivity()

suspend fun awaitAppForeground() = awaitFront()

suspend fun awaitAppBackground() = awaitBackground()
