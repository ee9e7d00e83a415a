/*
 * Waits 300 ms, then resumes the activity's player at the given index with false as the first
 * argument.
 */
package com.jz.jzdj.ui.activity.collection

import kotlinx.coroutines.delay
import app.common.logVerbose

/**
 * 延迟后处理防盗链过期。
 */
internal suspend fun waitForAntiTheftExpiry(
    activity: VideoCollectionDetailsActivity,
    index: Int
) {
    // delay suspends without blocking. If the calling coroutine is cancelled during the wait,
    // resumePlayer is never reached.
    delay(300)
    logVerbose("暂停检测到防盗链过期")
    activity.resumePlayer(false, index)
}
