/*
 * Sends a danmaku item's text as a barrage for the fragment's current episode. It goes through the
 * barrage controller using the child fragment manager.
 */
package com.jz.jzdj.ui.fragment

import com.kuaishou.akdanmaku.data.DanmakuItem

private class SendBarrageAction(
    private val fragment: VideoFragment,
    private val item: DanmakuItem
) : Function0<Unit> {

    override fun invoke() {
        val controller = fragment.barrageController
        val fm = fragment.childFragmentManager
        // Each id falls back to 0 when there is no current bean.
        val bid = fragment.currentBean?.parent_id ?: 0
        val number = fragment.currentBean?.num ?: 0
        val id = fragment.currentBean?.theater_id ?: 0
        controller.sendBarrage(fm, bid, number, id, item.data.content)
    }
}
