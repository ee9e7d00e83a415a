/*
 * Builds the reward toast view on demand. Each call inflates a fresh layout with the application
 * context and shows the coin value with a plus sign, so 50 becomes "+50".
 */
package com.jz.jzdj.ui.activity.redPacketRain

import android.view.LayoutInflater
import android.view.View
import app.security.AppUtils
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import redpacket.RedPacketRainCoinVM

/**
 * 奖励提示视图，显示获得的金币数
 */
internal class RewardDialogView(private val reward: RedPacketRainCoinVM) : () -> View {
    override fun invoke(): View {
        val viewBinding = ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(AppUtils.getAppContext()))
        viewBinding.tvCoinCount.text = "+${reward.coinValue}"
        return viewBinding.root
    }
}
