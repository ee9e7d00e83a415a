/*
 * On pause, when the anti-leech link has expired, this waits 300 ms, logs it, and resumes the
 * player at the saved progress.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.shortvideo.logSink
import kotlinx.coroutines.delay

class HotVideoListFragmentInitTTPlayerEngine4Pause(
    private val fragment: HotVideoListFragment,
    private val curProgress: Int
) {
    suspend fun run() {
        delay(300L)
        logSink("暂停检测到防盗链过期")
        fragment.resumePlayer(false, curProgress)
    }
}
