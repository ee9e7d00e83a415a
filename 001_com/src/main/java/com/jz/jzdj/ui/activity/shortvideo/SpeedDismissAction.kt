package com.jz.jzdj.ui.activity.shortvideo

import android.view.View

/**
 * 长按倍速结束时调用。
 * 恢复到用户选择的倍速。
 */
class SpeedDismissAction(
    private val activity: ShortVideoActivity2,
) : () -> Unit {

    override fun invoke() {
        val player = activity.player ?: return
        // 长按结束时，恢复到用户选择的倍速
        activity.updatePlayViewVisibility(View.VISIBLE)
        // Restores the viewModel rate, not the long-press rate, on the engine and the barrage,
        // and hides the tip.
        activity.viewModel.applyEngineSpeed(player)
    }
}
