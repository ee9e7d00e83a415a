/*
 * When invoked, opens the fragment's barrage report popup for one danmaku item. It passes the
 * child fragment manager, the current bean's parent_id, num and theater_id (each 0 when no bean is
 * set) and the item's text.
 */
package com.jz.jzdj.ui.fragment

import com.kuaishou.akdanmaku.data.DanmakuItem

class BarrageReportPopupAction(
    private val fragment: VideoFragment,
    private val danmu: DanmakuItem
) : () -> Unit {

    override fun invoke() {
        fragment.barrageController.showReportPopup(
            fragment.childFragmentManager,
            fragment.currentBean?.parent_id ?: 0,
            fragment.currentBean?.num ?: 0,
            fragment.currentBean?.theater_id ?: 0,
            danmu.data.content
        )
    }
}
