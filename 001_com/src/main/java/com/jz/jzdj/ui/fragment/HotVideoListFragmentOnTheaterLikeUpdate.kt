/*
 * Casts an untyped result to BehaviorTaskResultData and sets its text and highlight on the like
 * tip view, passing nulls through unchanged.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

class HotVideoListFragmentOnTheaterLikeUpdate(
    private val itemBinding: ItemFindHotVideosV2Binding,
    private val result: Any
) : () -> Unit {
    override fun invoke() {
        itemBinding.likeTaskNodeTipView.setTip((result as BehaviorTaskResultData).text, result.highlight)
    }
}
