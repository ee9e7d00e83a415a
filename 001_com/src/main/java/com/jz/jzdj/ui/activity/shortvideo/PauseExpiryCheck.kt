/*
 * Waits 300 ms, writes a log line, then passes curProgress to handleExpiry with false.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal suspend fun ShortVideoActivity2.pauseExpiryCheck(curProgress: Int) {
    delay(300)
    logSink("暂停检测到防盗链过期")
    handleExpiry(false, curProgress)
}
