/*
 * Routes a behavior-task result on its isComplete flag, giving runIf a task-complete popup action
 * and runUnless a share-icon-and-tip update action.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import util.runIf
import util.runUnless

internal suspend fun handleTaskResult(data: BehaviorTaskResultData, activity: ShortVideoActivity2) {
    val isComplete = data.isComplete
    isComplete.runIf(ShortVideoActivity2InitObserver17Task(data))
    isComplete.runUnless(ShortVideoActivity2InitObserver17Binding(activity, data))
}
