/*
 * After a 300 ms suspend, writes a fixed message to PlayerLog and calls updatePausedState(false,
 * curProgress) on the fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.shortvideo.PlayerLog
import kotlinx.coroutines.delay

class PlaybackAntiTheftCheck(
    private val fragment: VideoFragment,
    private val curProgress: Int
) {
    suspend fun run() {
        // Cancelling the calling coroutine during this delay skips both the log and the state
        // update.
        delay(300)
        PlayerLog.logSink("暂停检测到防盗链过期")
        fragment.updatePausedState(false, curProgress)
    }
}
