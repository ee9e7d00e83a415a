/*
 * Shows the progress and completion of barrage-input tasks. Intermediate nodes draw a tip on the
 * binding of the current item, looked up with retries inside the fragment's lifecycle scope.
 * Completion shows a tip through TaskCompleteHelper and reports it under page_preferred_theater.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import kotlinx.coroutines.launch

internal class BarrageTaskResultListener(private val fragment: VideoFragment) :
    BarrageInputDialog.TaskResultListener {
    override fun onNode(text: String, highlight: String) {
        fragment.lifecycleScope.launch {
            // The position is read once, so the retrying lookup targets the item that was current
            // at launch; if no binding is found, the tip is dropped.
            val currentPosition = fragment.currentPosition
            val binding =
                fragment.findCurrBindingWithRetry(currentPosition) ?: return@launch
            binding.barrageTaskTip.show(text, highlight)
        }
    }

    override fun onTaskComplete(text: String, highlight: String) {
        TaskCompleteHelper.showTip(text, highlight)
        TaskCompleteHelper.report(text, "page_preferred_theater")
    }
}
