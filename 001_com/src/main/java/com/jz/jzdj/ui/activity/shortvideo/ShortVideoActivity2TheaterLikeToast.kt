/*
 * When invoked, shows the task-completion toast built from the task result's text and highlight,
 * each replaced by an empty string when null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

private class ShortVideoActivity2TheaterLikeToast(private val data: BehaviorTaskResultData) :
    Function0<Unit> {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(
            data.text.orEmpty(),
            data.highlight.orEmpty(),
        )
    }
}
