/*
 * Shows the result of a behavior task. A completed task gets a completion popup; an unfinished one
 * updates the share icon and shows a tip on the current recommendation item. Missing titles and
 * content become empty strings.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import ext.AppUtils
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.handleBehaviorTaskResult(
    data: BehaviorTaskResultData,
    fragment: VideoFragment
) {
    AppUtils.runIf(data.completed) {
        TaskCompleteHelper.show(data.title ?: "", data.content ?: "")
    }
    AppUtils.runUnless(data.completed) {
        // The icon update and the tip happen only when the current item is a recommendation
        // holder; for any other item type, neither happens.
        val currBinding = fragment.currentItemBinding as? HolderPlayVideoRecommendBinding
        if (currBinding != null) {
            fragment.viewModel.updateShareIcon(data.taskNode)
            currBinding.taskNodeTipView.show(data.title ?: "", data.content ?: "")
        }
    }
}
