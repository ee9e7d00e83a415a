/*
 * Tracks how long one video engine spends playing and adds that time to a global preference total
 * keyed by playKey, while managing audio focus. Entering the playing state opens a timing
 * interval, starts a loop that banks the time every 10 seconds, and requests focus. Any other
 * state cancels the loop, banks what is left, and gives up focus only if no other registered
 * engine is still playing.
 */
package com.jz.jzdj.ui.utils

import android.os.SystemClock
import com.jz.jzdj.http.netRequestScope
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.FocusRegistry

/**
 * 视频播放回调
 * [playKey] 当次播放唯一标识，为空时不累计播放时长
 */
open class PlayerEngineCallback(private val playKey: String? = "") : VideoEngineCallback {
    /**
     * -1 means no interval is open, so accumulatePlayTime adds nothing.
     */
    private var playStartTime: Long = -1L

    private var playTimeJob: Job? = null

    override fun onPlaybackStateChanged(ttVideoEngine: TTVideoEngine, playbackState: Int) {
        // 1: 播放中
        if (playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
            if (!playKey.isNullOrBlank()) {
                playStartTime = SystemClock.elapsedRealtime()
                // 播放期间每10秒累计一次播放时长
                playTimeJob = netRequestScope().launch {
                    while (true) {
                        if (playTimeJob?.isActive != true) {
                            break
                        }
                        delay(10000L)
                        accumulatePlayTime()
                        // Restarting the interval after each 10-second bank avoids counting the
                        // same time twice: a start of 1000 ms banks 10000 ms at 11000 ms, and the
                        // next interval starts from 11000 ms.
                        playStartTime = SystemClock.elapsedRealtime()
                    }
                }
            }
            AudioFocusHelper.requestAudioFocus2()
        } else {
            // 视频停止或暂停
            playTimeJob?.cancel()
            playTimeJob = null
            if (!playKey.isNullOrBlank()) {
                accumulatePlayTime()
            }
            // The check leaves out this engine, so its own stopping does not keep focus held.
            val hasAnotherPlayingPlayer = FocusRegistry.listeners.any { it != ttVideoEngine && it.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING }
            if (!hasAnotherPlayingPlayer) {
                AudioFocusHelper.haveAudioFocus = false
                // 放弃播放后，释放焦点
                AudioFocusHelper.abandonAudioFocus2()
            }
        }
    }

    private fun accumulatePlayTime() {
        if (playStartTime != -1L) {
            val playTime = SystemClock.elapsedRealtime() - playStartTime
            // Clearing the start before saving makes a repeated call a no-op until a new interval
            // opens.
            playStartTime = -1L
            val sum = SPUtils.getGlobal(0L, "single_player_play_time_ms_sum_prefix$playKey") + playTime
            SPUtils.saveGlobal(sum, "single_player_play_time_ms_sum_prefix$playKey")
        }
    }
}
