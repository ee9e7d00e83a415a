/*
 * For the current V2 hot-video item, refreshes the task's state in the view model and shows a tip
 * with the result's title and content. If the current item binding is not V2, it does nothing, not
 * even the refresh.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

private class ShowTaskTipAction(
    private val fragment: HotVideoListFragment,
    private val data: BehaviorTaskResultData
) : Function0<Unit> {
    override fun invoke() {
        val binding = fragment.curItemBinding as? ItemFindHotVideosV2Binding ?: return
        fragment.viewModel.refreshTaskState(data.taskId)
        binding.taskNodeTip.showTip(data.title ?: "", data.content ?: "")
    }
}
