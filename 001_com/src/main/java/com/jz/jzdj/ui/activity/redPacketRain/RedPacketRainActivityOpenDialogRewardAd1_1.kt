/*
 * Runs when the reward ad fails to load: it calls the supplied callback first, then shows a
 * failure toast and closes the red packet rain screen.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import com.lib.common.ext.showToastWithDefaults

/**
 * Function: 广告加载失败的回调
 */
internal class RedPacketRainActivityOpenDialogRewardAd1_1(
    private val callback: () -> Unit,
    private val activity: RedPacketRainActivity,
) : () -> Unit {
    override fun invoke() {
        // 1.执行回调
        callback()
        // 2.广告加载失败提示
        showToastWithDefaults("广告加载失败，请稍后重试！")
        // 3.退出红包雨界面
        activity.finish()
    }
}
