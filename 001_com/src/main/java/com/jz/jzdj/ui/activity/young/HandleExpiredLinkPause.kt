/*
 * Suspends for 300 ms, logs the expired-link pause, then resumes the activity's player from
 * curProgress.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.ui.activity.shortvideo.logSink
import kotlinx.coroutines.delay

suspend fun handleExpiredLinkPause(activity: YoungModeShortVideoActivity, curProgress: Int) {
    delay(300)
    logSink("暂停检测到防盗链过期")
    activity.resumePlayer(false, curProgress)
}
