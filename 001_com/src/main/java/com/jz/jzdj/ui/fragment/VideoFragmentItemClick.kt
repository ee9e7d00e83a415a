package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import kotlinx.coroutines.delay

internal suspend fun VideoFragment.onItemClick(
  position: Int,
  bean: RecommendVideoBean?
) {
  // A second tap during the 300ms wait raises the count to 2, skips the wait and likes instead of
  // toggling playback.
  pendingScrollTarget += 1
  if (pendingScrollTarget == 1) {
    delay(300)//等待 300ms 判断是否双击
  } else {
    switchJob?.cancel()
  }
  // Taps on a page that is no longer current cancel switchJob and reset the tap count.
  if (position != currentPosition) {
    switchJob?.cancel()
    pendingScrollTarget = 0
    return
  }
  if (pendingScrollTarget == 1) {
    if (player?.playbackState == 2) {
      resumePlayer()
    } else if (player?.playbackState == 0) {
      resumePlayer()
    } else if (player?.playbackState == 3) {
      resumePlayer()
    } else if (player?.playbackState == 1) {
      pausePlayerIfNeeded()
    }
  } else {
    if (bean != null && !bean.is_like) {
      onTheaterLike(bean)
    }
  }
  pendingScrollTarget = 0
}
