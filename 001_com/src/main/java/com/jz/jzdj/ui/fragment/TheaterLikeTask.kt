/*
 * Callback that shows the task-complete prompt with a behavior task result's title and reward.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

class TheaterLikeTask(val it: BehaviorTaskResultData) : () -> Unit {
  override fun invoke() {
    TaskCompleteHelper.showTaskComplete(it.title, it.reward)
  }
}
