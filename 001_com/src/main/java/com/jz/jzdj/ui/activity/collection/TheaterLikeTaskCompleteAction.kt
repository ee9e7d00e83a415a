/*
 * A no-argument callback that shows a task-complete toast from a behavior task result and passes
 * empty strings when text or highlight is null.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import kotlin.jvm.functions.Function0

class TheaterLikeTaskCompleteAction(
    private val result: BehaviorTaskResultData
) : Function0<Unit> {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(result.text ?: "", result.highlight ?: "")
    }
}
