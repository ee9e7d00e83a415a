/*
 * Casts an untyped result to BehaviorTaskResultData and shows its text and highlight as the
 * task-complete toast, with null parts becoming empty strings.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

class HotVideoListFragmentOnTheaterLikeToast(
    private val result: Any
) : () -> Unit {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast((result as BehaviorTaskResultData).text.orEmpty(), result.highlight.orEmpty())
    }
}
