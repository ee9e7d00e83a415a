/*
 * Shows the item's taskTipView with a behavior task result's task and result info. The data is
 * cast from Any on invoke, which throws ClassCastException for other types.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding

class TaskNodeTipAction(
    private val binding: ItemCollectionDetailVideosBinding,
    private val data: Any
) : (

) -> Unit {
    override fun invoke() {
        val data = this.data as BehaviorTaskResultData
        binding.taskTipView.show(data.taskInfo, data.resultInfo)
    }
}
