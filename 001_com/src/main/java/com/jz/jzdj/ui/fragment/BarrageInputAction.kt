/*
 * Opens the barrage input in the fragment's child fragment manager, prefilled with the danmaku
 * item's text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.kuaishou.akdanmaku.data.DanmakuItem

internal class BarrageInputAction(
    private val fragment: HotVideoListFragment,
    private val danmu: DanmakuItem
) : Function0<Unit> {
    override fun invoke() {
        // Each id falls back to 0 when currentBean is null, and parent_id goes in as theaterId
        // while theater_id goes in as episodeId.
        fragment.barrageController.showBarrageInput(
            fragmentManager = fragment.childFragmentManager,
            theaterId = fragment.currentBean?.parent_id ?: 0,
            position = fragment.currentBean?.num ?: 0,
            episodeId = fragment.currentBean?.theater_id ?: 0,
            barrageText = danmu.data.content
        )
    }
}
