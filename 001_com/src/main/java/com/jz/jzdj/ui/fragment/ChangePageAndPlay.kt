/*
 * Switches playback to the page at position. It updates the player notification, records the
 * watch, moves the shared player view into the page's container and starts the video. It then lets
 * the fragment check for more data and run its first-item logic.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent

suspend fun HotVideoListFragment.changePageAndPlay(position: Int) {
    val listData = data
    // Runs only when position still equals the fragment's current pos and is in range. A call for
    // a page the user has already left does nothing.
    if (position == pos && listData.size > position) {
        val item = listData.getOrNull(position) ?: return
        recommendVideo = item.recommendVideo
        PlayerNotificationManager.updateNotification(
            recommendVideo?.parent_id,
            recommendVideo?.cover_url,
            recommendVideo?.title,
            recommendVideo?.num
        )
        // A missing parent id is recorded as -1.
        VideoWatchPresent.recordWatch(recommendVideo?.parent_id ?: -1)
        // If the row binding cannot be found, the notification and watch record stay updated but
        // nothing starts playing.
        val curItemBinding = findItemBinding(position) ?: return
        addPlayerView(curItemBinding.clContainer)
        startPlay(item.recommendVideo)
        checkLoadMore(position)
        firstLogic(position)
    }
}
