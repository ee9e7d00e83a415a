/*
 * Opens the barrage dialog for a tapped danmaku, passing the current video's parent id, episode
 * number and theater id (0 when absent) and the danmaku's text.
 */
package com.jz.jzdj.ui.fragment

import com.kuaishou.akdanmaku.data.DanmakuItem

internal class ShowBarrageAction(
    private val fragment: HotVideoListFragment,
    private val item: DanmakuItem
) : Function0<Unit> {
    override fun invoke() {
        fragment.barrage.showBarrageDialog(
            fragment.childFragmentManager,
            fragment.recommendVideo?.parent_id ?: 0,
            fragment.recommendVideo?.num ?: 0,
            fragment.recommendVideo?.theater_id ?: 0,
            item.data.content
        )
    }
}
