/*
 * When invoked, shows the binding's task-complete view with the task result's text and highlight
 * passed as they are, unlike the toast variant, which substitutes empty strings.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

private class ShortVideoActivity2TheaterLikeHighlight(
    private val binding: HolderPlayVideoDetailV2Binding,
    private val data: BehaviorTaskResultData
) :
    Function0<Unit> {
    override fun invoke() {
        binding.taskCompleteView.show(
            data.text,
            data.highlight,
        )
    }
}
