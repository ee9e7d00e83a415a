/*
 * Sets the like-task tip on the given binding from data, which is cast to BehaviorTaskResultData.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

internal class TaskTipBindingAction(
    private val binding: ItemCollectionDetailVideosV2Binding,
    private val data: Any,
) : Function0<Unit> {
    override fun invoke() {
        // Unlike the other tip actions, a null text or highlight is passed on unchanged.
        this.binding.likeTaskTipView.setTip((this.data as BehaviorTaskResultData).text, (this.data as BehaviorTaskResultData).highlight)
    }
}
