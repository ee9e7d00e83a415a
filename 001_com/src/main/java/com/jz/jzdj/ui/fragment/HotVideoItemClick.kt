/*
 * Groups taps on a hot-video item by counting them in the fragment's pendingIndex. Only the first
 * tap of a burst waits 300 ms, so taps that arrive during that wait join the burst. After the
 * wait, the count decides between toggling playback on one tap and liking on more. A tap on an
 * item other than the current one only cancels barrageJob and clears the count.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import app.util.AppUtils

// A second tap within 300 ms counts as a double tap: it likes the video instead of toggling playback.
suspend fun HotVideoListFragment.handleItemClick(
    position: Int,
    bean: RecommendVideoBean?
) {
    this.pendingIndex = this.pendingIndex + 1
    // Later taps skip the wait and cancel barrageJob. They then act at once on the count so far,
    // so a second tap likes right away.
    if (this.pendingIndex == 1) {
        AppUtils.delay(300L)
    } else {
        this.barrageJob?.cancel(null)
    }
    if (position != this.currentIndex) {
        this.barrageJob?.cancel(null)
        this.pendingIndex = 0
    } else {
        if (this.pendingIndex == 1) {
            var player = this.engine
            // States 2, 0 and 3 resume playback and state 1 pauses it. A null engine or any other
            // state changes nothing.
            if (player != null && player.playbackState == 2) {
                this.resumePlayer()
            } else {
                player = this.engine
                if (player != null && player.playbackState == 0) {
                    this.resumePlayer()
                } else {
                    player = this.engine
                    if (player != null && player.playbackState == 3) {
                        this.resumePlayer()
                    } else {
                        player = this.engine
                        if (player != null && player.playbackState == 1) {
                            this.pausePlayer()
                        }
                    }
                }
            }
        } else if (this.pendingIndex > 1) {
            if (bean != null && !bean.is_like) {
                HotVideoListFragment.onTheaterLike(bean, this)
            }
        }
        // After a like, the first tap's delayed call finds the count at 0, so it neither toggles
        // playback nor likes again.
        this.pendingIndex = 0
    }
}
