/*
 * Tells a single tap from a double tap on a short-video list item, using the activity's shared
 * lastIndex counter and its jumpJob. A tap on the playing item either shows the unlock dialog or
 * toggles playback, and a second tap likes the episode. A tap on any other item only cancels
 * jumpJob and resets the counter.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.TTVideoEngine
import kotlinx.coroutines.launch
import app.util.AppUtils

internal suspend fun adapterItemClick(
    activity: ShortVideoActivity2,
    position: Int,
    bean: TheaterDetailItemBean?
) {
    // 首次点击先等待 300ms，期间的再次点击按双击处理
    activity.lastIndex++
    if (activity.lastIndex == 1) {
        // Another call can raise lastIndex during this suspension, which changes the branch taken
        // once the wait ends.
        AppUtils.delay(300)
    } else {
        activity.jumpJob?.cancel()
    }
    if (position == activity.currentPosition) {
        if (activity.lastIndex == 1) {
            // A null bean is checked as episode number 0.
            if (!activity.canPlayEpisode(bean?.num ?: 0)) {
                // 显示解锁弹窗
                activity.showLockDialog()
            } else if (activity.player?.playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED ||
                activity.player?.playbackState == TTVideoEngine.PLAYBACK_STATE_STOPPED ||
                activity.player?.playbackState == TTVideoEngine.PLAYBACK_STATE_ERROR
            ) {
                if (activity.canPlayEpisode(bean?.num ?: 0)) {
                    activity.resumePlayer()
                }
            } else if (activity.player?.playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
                activity.pausePlayerIfPlaying()
            }
            activity.lastIndex = 0
        } else {
            // A like is only requested when is_like is false, so a null bean or an already liked
            // episode does nothing.
            if (bean?.is_like == false) {
                activity.lifecycleScope.launch {
                    activity.theaterLike(bean)
                }
            }
            activity.lastIndex = 0
        }
    }else{
        // Cancelling the job and zeroing the counter makes the next tap count as a first tap
        // again.
        activity.jumpJob?.cancel()
        activity.lastIndex = 0
    }
}
