package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.view.ViewGroup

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
        // 标记长按倍速进行中: the long-press rate (not the one chosen in the viewModel) on the
        // engine and the barrage, with its tip in the container
        activity.viewModel.enterSpeedMode(player, container)
    }
}
