/*
 * When invoked, shows the like task in the item's likeTaskView, using the task id and type from
 * the result.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding

internal class TheaterLikeBindingUpdate(
    private val binding: ItemFindHotVideosV2Binding,
    private val taskResult: com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData,
) : (() -> Unit) {
    override fun invoke() {
        binding.likeTaskView.showTask(taskResult.taskId, taskResult.taskType)
    }
}
