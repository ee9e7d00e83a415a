/*
 * Fetches the barrage list for a page and syncs the danmaku player to the video's playback time.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController

/** 弹幕数据 */
internal suspend fun VideoFragment.loadBarrage(position: Int) {
  val barrageList = viewModel.getBarrageList(position)
  BarragePlayController.danmakuPlayer?.updateData(barrageList)
  //无论有无数据，只要当前页的加载完成，都播放弹幕
  val position = player?.currentPlaybackTime ?: 0
  BarragePlayController.seekTo(position)
  if (barrageController.isEnabled()) {
    // onItemClick pauses on state 1, so barrages start only in that state.
    if (player?.playbackState == 1) {
      BarragePlayController.play()
    }
  }
}
