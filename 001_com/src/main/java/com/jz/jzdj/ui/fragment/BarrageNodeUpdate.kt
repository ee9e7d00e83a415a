/*
 * Adds the barrage to the current position's item view, returning early when that position has no
 * binding.
 */
package com.jz.jzdj.ui.fragment

internal suspend fun barrageNodeUpdate(host: HotVideoListFragment, text: String, barrageId: String) {
    val pos = host.currentPosition
    val binding = host.bindingAt(pos) ?: return
    binding.barrageView.addBarrage(text, barrageId)
}
