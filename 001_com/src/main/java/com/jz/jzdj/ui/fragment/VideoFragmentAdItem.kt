/*
 * Loads a draw-feed ad into an ad page once it is attached, marking the VideoPlayItem muted so it
 * is not loaded twice.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.DrawFeedAdShowTrack
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import app.shortvideo.VideoPlayItem
import utils.logDebug

internal suspend fun VideoFragment.onAdItemAttached(position: Int) {
  val it = videoItems[position] as? VideoPlayItem ?: return
  logDebug("onAdItemAttached position=$position, it.viewType=${it.itemType}", "ShortVideoActivity2")
  if(!it.isTypeOneOrTwo()){
    return
  }
  //已经渲染过的广告不会再更新广告了
  if (it.muted) {
    return
  }
  (currentItemBinding as? HolderPlayVideoRecommendAdBinding)?.clContainer?.removeAllViews()


  val binding = findCurrBindingWithRetry(position)
  if (binding == null) {
    return
  }

  if (it.itemType == 1) {
    // Set before loading so that a later attach returns early at the muted check.
    it.muted = true
    drawFeedTrack = DrawFeedAdShowTrack(position, "recommend")
    val adContainer = binding.clContainer
    loadDrawFeedAd(adContainer, position)
  }
}
