/*
 * Switches playback to a list position. It records the bean, updates the notification and the last
 * recommended id, and waits for the item binding. Then it attaches the layout, refreshes the info,
 * preloads and plays.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent

internal suspend fun HotVideoListFragment.changePageAndPlay(position: Int) {
    // Stale calls are dropped: once the user has paged on, position no longer matches
    // currentPosition.
    if (position != currentPosition) return
    if (playListRef.size <= position) return

    val targetBean = playListRef.getOrNull(position) ?: return
    currentBean = targetBean.bean

    PlayerNotificationManager.setPlaybackInfo(
        theaterParentId = currentBean?.parent_id,
        cover = currentBean?.cover_url,
        title = currentBean?.title,
        pgcTotalNum = currentBean?.num
    )

    VideoWatchPresent.saveLastRecommendTheaterId(currentBean?.parent_id ?: -1)

    // It returns early when no binding arrives, after the bean and notification have already been
    // updated.
    val curItemBinding = awaitBinding(position) ?: return
    attachLayout(curItemBinding.clContainer)

    // 更新下方短剧信息组件
    updateTopDescStatic(targetBean.bean)
    // 预加载机制
    preloadVideosStatic(position)
    // 播放主视频流
    playVideoStatic(position)
}
