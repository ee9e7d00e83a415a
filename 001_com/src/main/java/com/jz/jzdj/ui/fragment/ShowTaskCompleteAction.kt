/*
 * Shows the task-complete popup for a behavior task result. A null title or content is shown as an
 * empty string.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

private class ShowTaskCompleteAction(private val data: BehaviorTaskResultData) : Function0<Unit> {
    override fun invoke() {
        TaskCompleteHelper.showTaskComplete(data.title ?: "", data.content ?: "")
    }
}
