/*
 * Handles a behavior-task result by pairing two actions. The toast action is wrapped with the
 * task's completion flag through onlyIf. The result of that wrapping is then handed to observe
 * together with the action that updates the current item.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.lib.common.ext.observe
import com.lib.common.ext.onlyIf

class HotVideoListFragmentInitObserver6Handler(
    private val result: BehaviorTaskResultData,
    private val fragment: HotVideoListFragment
) {
    fun invoke() {
        // The completion flag and the toast are combined here. The item update is passed
        // separately below, so it does not depend on this flag.
        val toast = onlyIf(result.isCompleted, HotVideoListFragmentInitObserver6Toast(result))
        observe(toast, HotVideoListFragmentInitObserver6Update(fragment, result))
    }
}
