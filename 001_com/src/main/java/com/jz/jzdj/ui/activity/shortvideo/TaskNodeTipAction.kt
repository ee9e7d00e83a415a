/*
 * Updates the share icon and the share tip on the current video page from a behavior-task result.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

internal class TaskNodeTipAction(
    private val activity: ShortVideoActivity2,
    private val result: BehaviorTaskResultData,
) : () -> Unit {
    override fun invoke() {
        // Returns early, skipping even the icon update, when the current binding is absent or
        // belongs to another holder type.
        val binding = (activity.currBinding as? HolderPlayVideoDetailV2Binding) ?: return
        activity.viewModel.updateShareIcon(result.showWechatIcon)
        binding.shareTip.setTip(result.text ?: "", result.highlight ?: "")
    }
}
