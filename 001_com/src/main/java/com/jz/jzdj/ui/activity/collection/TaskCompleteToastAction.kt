/*
 * Shows the task-complete toast from data, which must be a BehaviorTaskResultData or the cast
 * throws.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TaskCompleteToastAction(
    private val data: Any,
) : Function0<Unit> {
    override fun invoke() {
        // A null text or highlight becomes an empty string.
        TaskCompleteHelper.showCompleteToast((this.data as BehaviorTaskResultData).text ?: "", (this.data as BehaviorTaskResultData).highlight ?: "")
    }
}
