/*
 * Shows TaskCompleteHelper with a behavior task result's task and result info. The Any data is
 * cast on invoke, which throws for any other type.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

class TaskCompleteAction(private val data: Any) : Function0<Unit> {
    override fun invoke() {
        val data = this.data as BehaviorTaskResultData
        TaskCompleteHelper.show(data.taskInfo, data.resultInfo)
    }
}
