/*
 * Maps a play-page source type to an action when invoked. Locked videos notify the activity's
 * locked callback if one is set, draw ads show a loading dialog, and every other type does
 * nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ad.core.PlayPageFromType
import common.showLoadingDialog

/**
 * GroMore 广告回调：根据播放页来源类型执行不同操作。
 */
private class GroMoreAdAction(
    private val type: PlayPageFromType, private val activity: ShortVideoActivity2
) : () -> Unit {
    override fun invoke() {
        when (type) {
            PlayPageFromType.VIDEO_LOCKED -> activity.videoLockedCallback?.onOpen()
            PlayPageFromType.DRAW_AD -> {
                showLoadingDialog(activity, "")
            }
            else -> {}
        }
    }
}
