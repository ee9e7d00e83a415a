/*
 * Shows the task-complete popup through TaskCompleteHelper with the result's title and
 * description, passing an empty string for either one when it is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

internal class ShortVideoActivity2InitObserver17Task(
    private val data: BehaviorTaskResultData
) : Function0<Unit> {
    override fun invoke() {
        TaskCompleteHelper.show(
            data.title
                ?: "",
            data.desc
                ?: ""
        )
    }
}
