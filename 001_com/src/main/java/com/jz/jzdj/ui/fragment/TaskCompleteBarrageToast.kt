/*
 * Holds one behavior task result so it can be invoked later to pass its text and highlight to the
 * item binding's taskCompleteView.reportBarrageToastShow.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

class TaskCompleteBarrageToast(
    private val itemBinding: HolderPlayVideoRecommendV2Binding,
    private val result: BehaviorTaskResultData
) : () -> Unit {

    override fun invoke() {
        itemBinding.taskCompleteView.reportBarrageToastShow(
            result.text,
            result.highlight
        )
    }
}
