package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.gold.view.TaskCompleteHelper
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding
import ext.runIf
import ext.runUnless
import kotlinx.coroutines.launch

internal class ShortVideoBarrageResultListener(
    private val activity: ShortVideoActivity2,
) : BarrageInputDialog.TaskResultListener {

    override fun onBarrageSent(text: String, highlight: String) {
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val binding =
                activity.currBinding as? HolderPlayVideoDetailBinding ?: return@launch
            // A null VIP value counts as non-VIP. Exactly one of the two views gets the barrage.
            val isVip = activity.viewModel.vipLiveData.value == true
            (isVip).runIf { binding.vipBarrageView.addBarrage(text, highlight) }
            (isVip).runUnless { binding.barrageView.addBarrage(text, highlight) }
        }
    }

    override fun onTaskComplete(text: String, highlight: String) {
        TaskCompleteHelper.showComplete(text, highlight)
        TaskCompleteHelper.reportComplete(text, "page_drama_detail")
    }
}
