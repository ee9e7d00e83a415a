/*
 * Turns a behavior-task result into a UI reaction on the short-video screen, shaped as a suspend
 * function of a coroutine scope so a launcher can run it directly.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.ixlefen.opensdk.common.core.utils.otherwise
import com.ixlefen.opensdk.common.core.utils.yes
import kotlinx.coroutines.CoroutineScope

internal class BehaviorTaskObserver(
    private val result: BehaviorTaskResultData,
    private val activity: ShortVideoActivity2
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; invoking the object only runs observe.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // Completed tasks show the completion toast, otherwise the tip view is updated
        result.isCompleted.yes(TaskCompleteAction(result)).otherwise(TaskNodeTipAction(activity, result))
    }
}
