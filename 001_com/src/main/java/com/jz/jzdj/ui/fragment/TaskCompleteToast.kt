/*
 * Shows the task-complete toast for one behavior task result, passing its text and highlight, with
 * an empty string in place of either when it is null.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

class TaskCompleteToast(
    private val result: BehaviorTaskResultData
) : () -> Unit {

    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            result.text ?: "",
            result.highlight ?: ""
        )
    }
}
