/*
 * Marks a behavior task done on the view model, then shows the task's title and subtitle in the
 * reward tip of the activity's binding.
 */
package com.jz.jzdj.ui.activity.collection

import androidx.databinding.ViewDataBinding
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

/**
 * 展示任务提示的 Action。
 */
internal class ShowTaskTipAction(
    private val activity: VideoCollectionDetailsActivity,
    private val data: BehaviorTaskResultData
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onBehaviorTaskDone(data.taskId)
        val binding: ViewDataBinding? = activity.getBinding()
        // Returns without a tip when the binding is null or is not the collection-detail item
        // binding. The task has already been marked done by then.
        val viewBinding = binding as? ItemCollectionDetailVideosV2Binding ?: return
        viewBinding.rewardTipView.showTip(
            data.title ?: "",
            data.subtitle ?: ""
        )
    }
}
