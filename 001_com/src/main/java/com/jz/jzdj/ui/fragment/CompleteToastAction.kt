/*
 * A callable with no arguments that, when run, shows a task-completion toast built from a task
 * result.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

/**
 * 显示任务完成提示
 */
internal class CompleteToastAction(
    private val result: BehaviorTaskResultData
) : (() -> Unit)  {
    override fun invoke() {
        // A null text or highlight is passed as an empty string.
        TaskCompleteHelper.showCompleteToast(
            result.text ?: "", result.highlight ?: ""
        )
    }
}
