/*
 * When invoked, shows a behavior task result's title and reward on the holder's second gold tip.
 * data must be a BehaviorTaskResultData, or the cast throws.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding

class TheaterLikeGoldTip(
    private val binding: HolderPlayVideoRecommendV2Binding,
    private val data: Any
) : () -> Unit {
    override fun invoke() {
        (data as BehaviorTaskResultData).let {
            binding.goldTip2.showReward(it.title(), it.reward())
        }
    }
}
