/*
 * Shows the praise tip on the detail binding with the data's title and reward; data that is not
 * BehaviorTaskResultData makes the cast throw.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

internal class TheaterLikePraiseAction(
    private val binding: HolderPlayVideoDetailV2Binding,
    private val data: Any
) : Function0<Unit> {
    override fun invoke() {
        binding.praiseTip.show((data as BehaviorTaskResultData).title, (data as BehaviorTaskResultData).reward)
    }
}
