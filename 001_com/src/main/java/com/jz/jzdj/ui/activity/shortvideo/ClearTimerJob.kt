/*
 * Suspends the caller for two seconds, then sets the activity's timerJob to null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

internal suspend fun ShortVideoActivity2.clearTimerJob() {
    delay(2 * 1000L)
    timerJob = null
}
