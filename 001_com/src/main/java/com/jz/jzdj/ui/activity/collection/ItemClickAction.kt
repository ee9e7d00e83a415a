/*
 * Tells a single tap from a double tap on a feed item by counting taps in the activity's shared
 * savedIndex. A single tap on the playing item resumes or pauses the player according to its
 * playback state. A double tap likes the theater if it is not yet liked.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import app.util.AppUtils

class ItemClickAction(
    private val activity: VideoCollectionDetailsActivity,
    private val position: Int,
    private val bean: RecommendVideoBean?
) {
    suspend fun run() {
        // 单击切换播放状态，双击点赞
        activity.savedIndex += 1
        // Example: a first tap raises savedIndex from 0 to 1 and waits 300 ms. A second tap in
        // that window raises it to 2 and cancels the activity's itemJob instead of waiting.
        if (activity.savedIndex == 1) {
            AppUtils.delay(300L)
        } else {
            activity.itemJob?.cancel()
        }
        // 点击的条目已不是当前播放条目时只取消任务
        if (position == activity.playingIndex) {
            // savedIndex is read after the wait, so only a count still at 1 is handled as a single
            // tap.
            if (activity.savedIndex == 1) {
                when {
                    activity.player?.playbackState == 2 -> activity.resumePlayer()
                    activity.player?.playbackState == 0 -> activity.resumePlayer()
                    activity.player?.playbackState == 3 -> activity.resumePlayer()
                    activity.player?.playbackState == 1 -> activity.pauseIfNotPlaying()
                }
            } else {
                // A bean whose is_like is true or null is not liked again.
                if (bean != null && bean.is_like == false) {
                    VideoCollectionDetailsActivity.onTheaterLike(bean, activity)
                }
            }
            // The counter goes back to 0 so that the next tap starts a new count.
            activity.savedIndex = 0
        } else {
            activity.savedIndex = 0
            activity.itemJob?.cancel()
        }
    }
}
