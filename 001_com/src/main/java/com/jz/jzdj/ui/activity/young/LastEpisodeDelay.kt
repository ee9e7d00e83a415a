package com.jz.jzdj.ui.activity.young

import kotlinx.coroutines.delay

// Clear the last-episode job after a short delay
internal suspend fun clearLastEpisodeAfterDelay(activity: YoungModeShortVideoActivity) {
    // 2000 ms; if the coroutine is cancelled during the wait, the job is never cleared.
    delay(2000)
    activity.resumeJob = null
}
