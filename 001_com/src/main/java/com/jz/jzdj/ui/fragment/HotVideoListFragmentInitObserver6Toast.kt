/*
 * Shows the task-complete toast from a result's text and highlight, using empty strings where
 * either is null.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.gold.view.TaskCompleteHelper

class HotVideoListFragmentInitObserver6Toast(
    private val result: BehaviorTaskResultData
) : () -> Unit {
    override fun invoke() {
        TaskCompleteHelper.showCompleteToast(result.text ?: "", result.highlight ?: "")
    }
}
