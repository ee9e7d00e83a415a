/*
 * Reports task completion with the data's title and reward; a value that is not
 * BehaviorTaskResultData makes the cast throw.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class TheaterLikeTaskAction(private val data: Any) : Function0<Unit> {
    override fun invoke() {
        TaskCompleteHelper.onTaskComplete((data as BehaviorTaskResultData).title, (data as BehaviorTaskResultData).reward)
    }
}
