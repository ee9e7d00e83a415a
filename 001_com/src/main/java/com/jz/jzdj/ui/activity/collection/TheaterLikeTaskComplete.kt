/*
 * Shows the task-complete popup with the title and subtitle of a behavior task result.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

/**
 * 点赞任务完成 Action。
 */
internal class TheaterLikeTaskComplete(
    private val data: Any
) : Function0<Unit> {
    override fun invoke() {
        // data must be a BehaviorTaskResultData. Any other type throws ClassCastException here,
        // before the popup is shown.
        val data = data as BehaviorTaskResultData
        TaskCompleteHelper.showTaskComplete(data.title, data.subtitle)
    }
}
