/*
 * A no-argument callback that shows a behavior task result's text and highlight in the
 * task-complete view of one collection video item's binding.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import kotlin.jvm.functions.Function0

class TheaterLikeItemCompleteAction(
    private val itemBinding: ItemCollectionDetailVideosV2Binding,
    private val result: BehaviorTaskResultData
) : Function0<Unit> {
    override fun invoke() {
        itemBinding.taskCompleteView.showTaskComplete(result.text, result.highlight)
    }
}
