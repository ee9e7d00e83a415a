/*
 * Shows a behavior-task result to the user: a success shows the task-complete popup, and any other
 * result shows a tip on the current item.
 */
package com.jz.jzdj.ui.fragment

import app.util.runIf
import app.util.runUnless
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.databinding.ItemFindHotVideosBinding

internal fun applyTaskResult(
    data: BehaviorTaskResultData,
    fragment: HotVideoListFragment
) {
    // A null title or description is shown as empty text.
    data.success.runIf {
        TaskCompleteHelper.showTaskComplete(
            data.title.orEmpty(),
            data.desc.orEmpty()
        )
    }
    // Skipped entirely, node update included, when the current item binding is null or is another
    // layout.
    data.success.runUnless {
        (fragment.curItemBinding as? ItemFindHotVideosBinding)?.let { binding ->
            fragment.viewModel.updateTaskNode(data.nodeId)
            binding.tipView.showTip(
                data.title.orEmpty(),
                data.desc.orEmpty()
            )
        }
    }
}
