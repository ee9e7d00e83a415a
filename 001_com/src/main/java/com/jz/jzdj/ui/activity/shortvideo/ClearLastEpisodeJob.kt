/*
 * Waits two seconds, then sets lastEpisodeJob to null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

private suspend fun ShortVideoActivity2.clearLastEpisodeJob() {
    delay(2000)
    lastEpisodeJob = null
}
