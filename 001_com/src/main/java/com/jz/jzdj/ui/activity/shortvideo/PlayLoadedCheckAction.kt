/*
 * Checks whether the view model reports the video as loaded and, if so, switches the player to its
 * playing look; the player views are made visible in either case.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import viewext.hideView
import viewext.visibleView

private class PlayLoadedCheckAction(private val activity: ShortVideoActivity2) : () -> Boolean {
    override fun invoke(): Boolean {
        // A null LiveData value counts as not loaded, just like false.
        val isLoaded = activity.viewModel.loadingLiveData.value == true
        if (isLoaded) {
            // 获取播放绑定
            activity.playBinding?.let { itemPlayBinding ->
                activity.viewModel.isPlaying = true
                itemPlayBinding.playImage.hideView()
                itemPlayBinding.pauseImage.visibleView()
            }
        }
        // 更新播放器视图
        activity.updatePlayViewVisibility(View.VISIBLE)
        return isLoaded
    }
}
