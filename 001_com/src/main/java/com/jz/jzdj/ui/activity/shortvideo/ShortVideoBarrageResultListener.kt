/*
 * Reacts to barrage task results. On success it writes the tip onto the current detail-page
 * binding. On reward it shows a completion toast and reports the task.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import com.lib.base_module.User
import kotlinx.coroutines.launch

internal class ShortVideoBarrageResultListener(
    private val activity: ShortVideoActivity2,
) : BarrageInputDialog.TaskTipListener {

    override fun onTaskSuccess(text: String, highlight: String) {
        // Runs on the activity's lifecycleScope and returns silently when currBinding is not a
        // HolderPlayVideoDetailBinding.
        activity.lifecycleScope.launch {
            val binding =
                activity.currBinding as? HolderPlayVideoDetailBinding ?: return@launch
            // A null VIP value counts as non-VIP, so the tip goes to tvBarrageTaskNode.
            val isVip = User.isVip().value == true
            if (isVip) binding.tvBottomBarrageTaskNode.setTip(text, highlight)
            else binding.tvBarrageTaskNode.setTip(text, highlight)
        }
    }

    override fun onTaskReward(text: String, highlight: String) {
        TaskCompleteHelper.showCompleteToast(text, highlight)
        TaskCompleteHelper.reportBarrageTask(text, "page_drama_detail")
    }
}
