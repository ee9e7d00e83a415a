package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.app.player.speed.SpeedController

/**
 * 长按倍速开始时调用。
 * 应用长按倍速并展示提示。
 */
class SpeedApplyAction(
    private val activity: ShortVideoActivity2,
    private val container: ViewGroup,
) : () -> Unit {

    override fun invoke() {
        // Without a player, nothing is applied or flagged.
        val player = activity.player ?: return
        val container = container
        activity.countDownJob?.cancel()
        activity.updatePlayViewVisibility(View.GONE)
        // 恢复播放
        activity.resumePlayer()
        // 标记长按倍速进行中
        activity.viewModel.speedGuideShown = true
        
        // Uses the long-press rate, not the rate chosen in the viewModel.
        val speedRate = SpeedController.longPressSpeed.value
        SpeedController.applySpeed(player, speedRate)
        SpeedController.showSpeedTip(container, speedRate, true)

        // rate*1.0f yields a Float so the barrage follows the same speed.
        BarragePlayController.barragePlayer?.
        updatePlaySpeed(speedRate.rate*1.0f)
    }
}
