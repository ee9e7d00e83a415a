/*
 * When invoked, casts data to BehaviorTaskResultData and passes its title and reward to
 * TaskCompleteHelper.showComplete. Any other type makes the cast throw.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

class TheaterLikeTaskComplete(private val data: Any) : () -> Unit {
    override fun invoke() {
        (data as BehaviorTaskResultData).let {
            TaskCompleteHelper.showComplete(it.title(), it.reward())
        }
    }
}
