/*
 * Adds a suspend step to VideoFragment that starts playback for a page only while that page is
 * still current. It reports the item change, then branches on the item's view type. Type 0 sets up
 * the player, notification, watch tracking, binding and ad. Type 1 passes the selection to the
 * player controller.
 */
package com.jz.jzdj.ui.fragment

import app.ad.AdManager
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent

/**
 * 切换页面并播放视频
 *
 * @param position 目标页面位置索引
 */
suspend fun VideoFragment.changePageAndPlay(position: Int) {
    // Calls for a page the user has already left, or for a position past the list end, do nothing.
    if (position != currentPosition || videoList.size <= position) return
    val displayItem = videoList.getOrNull(position) ?: return
    onItemChanged(displayItem.recommendVideo)
    when (displayItem.viewType) {
        0 -> {
            resetPlayer()
            PlayerNotificationManager.startPlay(
                currentBean?.parent_id, currentBean?.cover_url,
                currentBean?.title, currentBean?.num
            )
            VideoWatchPresent.startWatch(currentBean?.parent_id ?: -1)
            // If no binding is found, the method returns after the notification and watch tracking
            // have already started.
            val curItemBinding = bindCurrentItem(position) ?: return
            attachContainer(curItemBinding.clContainer)
            setVideo(displayItem.recommendVideo)
            updatePosition(position)
            onAttached(position)
            if (AdManager.isHomeDrawEnabled()) {
                adHelper.load(requireActivity())
            }
        }
        1 -> {
            playerController?.onPageSelected(position)
            updatePosition(position)
            onRecommendItemSelected()
        }
    }
}
