/*
 * Refreshes the current item after a task result by updating the view model's WeChat icon state
 * and the item's task tip text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

class HotVideoListFragmentInitObserver6Update(
    private val fragment: HotVideoListFragment,
    private val result: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        // The method returns before touching the view model if there is no current item binding or
        // it is not the hot-video item layout.
        val itemBinding = HotVideoListFragment.getCurItemBinding(fragment) as? ItemFindHotVideosV2Binding ?: return
        fragment.viewModel.updateWechatState(result.isShowWechatIcon)
        itemBinding.taskNodeTipView.setTip(result.text ?: "", result.highlight ?: "")
    }
}
