/*
 * Sends a danmaku item's text through the activity's barrage controller when invoked, along with
 * the activity's fragment manager and ids; a missing detail item is sent as id 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.kuaishou.akdanmaku.data.DanmakuItem

internal class BulletSendAction(
    private val activity: ShortVideoActivity2,
    private val item: DanmakuItem,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            barragePlayController.sendDanmaku(
                supportFragmentManager,
                theaterParentId,
                sourceId,
                theaterDetailItem?.id ?: 0,
                item.data.content
            )
        }
    }
}
