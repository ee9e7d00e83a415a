/*
 * Shows a gold tip for a finished behavior task on the recommend-style holder and reports the task
 * id to the view model.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

private class TaskNodeTipAction(
    private val fragment: VideoFragment,
    private val data: BehaviorTaskResultData
) : Function0<Unit> {

    override fun invoke() {
        // For any other holder type nothing happens, not even the view model call.
        val itemBinding = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding ?: return
        fragment.viewModel.onTaskCompleted(data.taskId)
        itemBinding.goldTip3.show(data.title ?: "", data.desc ?: "")
    }
}
