package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

suspend fun HotVideoListFragment.updateBarrageNode(text: String, highlight: String) {
    // Nothing to update when the item at the current position has no binding
    val binding = awaitBinding(currentPosition) as ItemFindHotVideosV2Binding? ?: return
    binding.barrageView.addBarrage(text, highlight)
}
