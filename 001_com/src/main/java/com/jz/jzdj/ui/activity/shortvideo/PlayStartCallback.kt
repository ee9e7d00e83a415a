/*
 * Plays an episode once the unlock check passes, or shows the lock dialog when it fails.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import app.shortvideo.VideoPlayItem
import com.jz.jzdj.data.response.TheaterDetailItemBean
import unlock.UnlockChecker
import kotlinx.coroutines.launch

class PlayStartCallback (
    private val activity: ShortVideoActivity2,
    private val chapter: VideoPlayItem,
    private val index: Int,
    private val item: TheaterDetailItemBean
) : UnlockChecker.PlayCallback {
    override fun onFailure() {
        ShortVideoActivity2.showVideoLockDialog(activity)
    }

    override fun onSuccess() {
        // Type 21 marks a shortcut launch; the flag is cleared once an episode passes the check.
        if (activity.fromType == 21) {
            activity.isFromShortcut = false
        }
        activity.player?.setSource(chapter.source)


        val lastVideoBeforeAdInfo = activity.engineHelper?.getLastVideoInfo(activity.theaterId, index)

        // A saved, unfinished position for this theater and index resumes playback: a saved 12
        // becomes a start time of 12000, while complete or absent info plays from 0.
        val time = if (lastVideoBeforeAdInfo != null
            && !lastVideoBeforeAdInfo.isComplete
        ) {
            lastVideoBeforeAdInfo.duration
        } else 0
        if (time > 0) {
            activity.player?.setStartTime(time * 1000)
            activity.player?.play()

            // Both saved records are cleared after being applied once.
            activity.engineHelper?.apply {
                lastVideoInfo = null
                tempVideoInfo = null
            }
        } else {
            activity.player?.play()
        }

        activity.theaterDetail?.currentPlayVideo = item.num
        activity.theaterDetail?.currentPlayVideoUrl = item.son_video_url ?: ""

        // The open episode dialog moves its highlight and tab to the new episode; a null
        // currentPlayIndex highlights the first.
        activity.newVideoDialog?.refreshCurrentChapter()

        // Barrage loading uses the id of the episode at index, and is skipped when index is out of
        // range or the item has no theater data.
        activity.playItemList.getOrNull(index)?.theaterItem?.run {
            val itemId = id
            activity.lifecycleScope.launch { activity.loadBarrage(itemId) }
        }
    }
}
