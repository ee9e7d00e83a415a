/*
 * Passes a behavior-task result to the collection details screen. The view model gets the
 * showWechatIcon flag, then the current item's task tip shows the text and highlight.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel

internal class TaskResultTipAction(
    private val activity: VideoCollectionDetailsActivity,
    private val data: BehaviorTaskResultData,
) : Function0<Unit> {
    override fun invoke() {
        (activity.getViewModel() as VideoCollectionDetailsViewModel).updateTaskResult(this.data.showWechatIcon)
        VideoCollectionDetailsActivity.getCurItemBinding(activity)?.let {
            // The tip is set only when the current item binding is the V2 layout. With any other
            // binding, or with none, nothing is shown.
            if (it is ItemCollectionDetailVideosV2Binding) {
                it.taskNodeTipView.setTip(this.data.text ?: "", this.data.highlight ?: "")
            }
        }
    }
}
