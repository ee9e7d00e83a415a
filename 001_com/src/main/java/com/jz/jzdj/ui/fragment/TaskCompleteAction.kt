/*
 * Shows the task-complete prompt for a behavior task result, passing empty strings for a missing
 * title or description.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

private class TaskCompleteAction(
    private val data: BehaviorTaskResultData
) : Function0<Unit> {

    override fun invoke() {
        TaskCompleteHelper.showComplete(data.title ?: "", data.desc ?: "")
    }
}
