/*
 * Marks a behavior task complete in the view model, then shows its share tip, but only when the
 * activity's binding is the V2 detail layout.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

internal class TaskTipAction(
    private val activity: ShortVideoActivity2,
    private val data: BehaviorTaskResultData,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            viewBinding.let {
                if (it is HolderPlayVideoDetailV2Binding) {
                    viewModel.onTaskCompleted(data.nodeId)
                    it.shareTip.show(data.title ?: "", data.taskId ?: "")
                } else {
                    // With any other binding type, nothing happens.
                    Unit
                }
            }
        }
    }
}
