/*
 * Returns a callback for behavior task results. The value returned by onTrue, which shows the
 * completion toast when isCompleted holds, is passed to onFalse as its condition. onFalse guards
 * the share-icon update and the task tip on the current item.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.lib.common.ext.onFalse
import com.lib.common.ext.onTrue

/** 监听任务结果，更新UI */
internal fun observeTaskResult(activity: VideoCollectionDetailsActivity) =
    { result: BehaviorTaskResultData ->
        onFalse(
            onTrue(result.isCompleted) {
                // A null text or highlight is shown as an empty string.
                TaskCompleteHelper.instance.showCompleteToast(result.text ?: "", result.highlight ?: "")
            }
        ) {
            activity.viewModel.updateShareIcon(result.isShowWechatIcon)
            val binding = activity.itemBinding()
            // Only the V2 item binding has a task tip view, so other binding types skip the tip.
            if (binding is ItemCollectionDetailVideosV2Binding) {
                binding.taskNodeTipView.setTip(result.text ?: "", result.highlight ?: "")
            }
        }
    }
