/*
 * When invoked, shows the task-complete display through TaskCompleteHelper for the result's task
 * id and type.
 */
package com.jz.jzdj.ui.fragment

internal class TheaterLikeTaskComplete(
    private val taskResult: com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData,
) : (() -> Unit) {
    override fun invoke() {
        com.jz.jzdj.app.gold.view.TaskCompleteHelper
            .showComplete(taskResult.taskId, taskResult.taskType)
    }
}
