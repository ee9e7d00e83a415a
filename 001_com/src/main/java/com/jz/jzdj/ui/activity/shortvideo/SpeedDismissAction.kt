package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedController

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
        // Restores the viewModel rate, not the long-press rate.
        val userSpeed = activity.viewModel.getSpeedRate()
        SpeedController.applySpeed(player, userSpeed)
        val tipState = SpeedController.getSpeedTipState()
        // 提示计数归零时才隐藏提示
        if (--tipState.showCount == 0) {
            tipState.tipView?.hide()
        }

        BarragePlayController.barragePlayer?.
        updatePlaySpeed(userSpeed.rate*1.0f)
        activity.viewModel.speedGuideShown = false
    }
}
