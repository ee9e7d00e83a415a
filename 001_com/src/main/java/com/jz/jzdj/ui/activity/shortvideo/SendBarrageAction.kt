/*
 * Sends a bullet-screen comment's text again as a new barrage through the activity's controller,
 * together with the fragment manager and the current theater and episode identifiers.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.kuaishou.akdanmaku.data.DanmakuItem

private class SendBarrageAction(
    private val activity: ShortVideoActivity2,
    private val danmu: DanmakuItem,
) : () -> Unit {
    override fun invoke() {
        activity.barrageController.sendBarrage(
            fm = activity.supportFragmentManager,
            parentId = activity.theaterId,
            theaterNum = activity.theaterNum,
            theaterId = activity.currentEpisode?.id ?: 0,
            barrage = danmu.data.content,
        )
    }
}
