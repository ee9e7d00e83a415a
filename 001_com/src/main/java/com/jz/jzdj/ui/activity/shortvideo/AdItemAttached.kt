/*
 * Loads an ad into the holder at a position when that item becomes current. Only VideoPlayItems
 * that pass isTypeOneOrTwo and are not yet muted go on. Muted is set before loading, so a second
 * call for the same item stops early. The old binding's ad container is cleared first. Then type 1
 * goes to showGroMoreAdDraw and type 2 to showGroMoreCanNotScrollAd, each with a new show tracker.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.common.logDebug
import com.jz.jzdj.app.presenter.DrawFeedAdShowTrack
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import app.shortvideo.VideoPlayItem

private suspend fun ShortVideoActivity2.onAdItemAttached(position: Int) {
    (playItemList[position] as? VideoPlayItem)?.let { item ->
        if (!item.isTypeOneOrTwo()) {
            return@let
        }
        if (item.muted) {
            return@let
        }
        logDebug("onAdItemAttached position=$position, it.viewType=${item.itemType}", "ShortVideoActivity2")
        if (currBinding is HolderPlayVideoAdBinding) {
            (currBinding as HolderPlayVideoAdBinding).adContainer.removeAllViews()
        }
        val currAdBinding = getCurrBinding(position)
        // With no binding for the position, muted stays false, so a later call can still load the
        // ad.
        if (currAdBinding == null) {
            return
        }
        if (item.itemType == 1) {
            item.muted = true
            fendeLinShowTrack = DrawFeedAdShowTrack(position, "detail")
            currAdBinding.adContainer.removeAllViews()
            invisibleView(currAdBinding.placeholderView)
            showGroMoreAdDraw(container = currAdBinding.adContainer, position = position)
            hideBottomButtons()
        } else if (item.itemType == 2) {
            item.muted = true
            fendeLinShowTrack = DrawFeedAdShowTrack(position, "detail")
            currAdBinding.adContainer.removeAllViews()
            invisibleView(currAdBinding.placeholderView)
            viewModel.followStateLiveData.value = false
            showGroMoreCanNotScrollAd(container = currAdBinding.adContainer, position = position)
            hideBottomButtons()
        }
    }
}
