package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.lib.common.ext.ifTrue
import com.ixlefen.opensdk.common.core.utils.otherwise

/**
 * Both action objects are constructed before the branch; their constructors only store fields.
 */
private class BehaviorTaskObserver(
    private val result: BehaviorTaskResultData,
    private val activity: ShortVideoActivity2
) {
    suspend fun observe() {
        // Completed tasks show the completion toast, otherwise the tip view is updated
        result.isCompleted.ifTrue(TaskCompleteAction(result)).otherwise(TaskNodeTipAction(activity, result))
    }
}
