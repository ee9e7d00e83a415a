/*
 * Shows a behavior task's title and subtitle in the gold tip view of the given item binding.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding

/**
 * 点赞任务完成后更新提示。
 */
internal class TheaterLikeTipUpdate(
    private val binding: ItemCollectionDetailVideosV2Binding,
    private val data: Any
) : Function0<Unit> {
    override fun invoke() {
        // data must be a BehaviorTaskResultData. Any other type throws ClassCastException here,
        // and no tip is shown.
        val data = data as BehaviorTaskResultData
        binding.goldTipView.showTip(data.title, data.subtitle)
    }
}
