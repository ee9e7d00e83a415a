/*
 * Highlights matching text in the barrage view of the page currently shown.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

suspend fun VideoFragment.highlightBarrageNode(text: String, highlight:String) {
    val currentPosition = getCurrentPosition()
    // Returns without highlighting when no binding exists at that position.
    val holder: HolderPlayVideoRecommendV2Binding = getBindingAt(currentPosition) ?: return
    holder.barrageView.addHighlight(text, highlight)
}
