/*
 * Syncs the screen to a settled page. It updates the episode label and progress text and records
 * the current item. For episode items (itemType 4) it also refreshes the playback notification,
 * attaches the player view to that page's container, preloads the neighbouring pages and starts
 * playback. Finally it re-enables the control button.
 */
package com.jz.jzdj.ui.activity.young

import app.common.logWarn
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.xydj.R
import kotlin.jvm.internal.Ref
import app.shortvideo.VideoPlayItem

internal suspend fun YoungModeShortVideoActivity.changePageAndPlay(position: Ref.IntRef) {
    logWarn("lifecycleScope position:${position.element}," + "currentPositon:${currentIndex}", TAG)
    /**
     * currentIndex 和 position 的值不一致时，这里的逻辑就会被拦截掉。
     */
    if (position.element == currentIndex && playeritems.size > position.element) {
        val videoPlayItem = playeritems[position.element] as? VideoPlayItem ?: return

        val theaterDetailItemBean = videoPlayItem.theaterItem
        viewModel.errorMessage.value = if (videoPlayItem.itemType == 4) {
            "第${theaterDetailItemBean?.num ?: 0}集"
        } else {
            ""
        }
        binding.tvDramaProgress.text = getString(R.string.ignore_drama_text, theaterDetailItemBean?.num ?: 0, theaterDetail?.total ?: 0)
        //设置当前播放的是哪一个
        setCurrentItem(theaterDetailItemBean)
        // Non-episode items stop here after the labels are set, so they get no player binding or
        // playback.
        if (videoPlayItem.itemType != 4) {
            return
        }
        // If no view holder is bound for this position, playback is skipped.
        val viewHolder =
            forwardFindCurrentBinding(position.element)  ?: return
        //显示视频封面+标题+当前播放的是集数。
        PlayerNotificationManager.updateNotificationInfo(theaterDetail?.id, theaterDetail?.cover_url, theaterDetail?.title, currentItem?.num)
        setEpisodeSwitching(false)

        // 绑定播放器视图到当前条目的容器。
        forwardAttachPlayerView(viewHolder.clContainer)
        forwardPreloadAround(position.element)
        //播放视频
        forwardPlayAt( position.element)


        binding.controlButton.alpha = 1f
        binding.controlLabel.alpha = 1f
        binding.controlButton.isEnabled = true
    }
}
