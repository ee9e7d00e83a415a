package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TaskCompleteAction(
    private val data: BehaviorTaskResultData,
) : () -> Unit {
    override fun invoke() {
        // A missing text or highlight is passed as an empty string.
        TaskCompleteHelper.showCompleteToast(data.text ?: "", data.highlight ?: "")
    }
}
