/*
 * Runs when the ad is closed without a reward: it logs a warning, calls the callback, then
 * finishes the activity.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import app.common.logWarn

/**
 * Function: 未获得奖励即关闭广告的回调
 */
internal class RedPacketRainActivityOpenDialogRewardAd1_3(
    private val callback: () -> Unit,
    private val activity: RedPacketRainActivity,
) : () -> Unit {
    override fun invoke() {
        logWarn("onNoRewardArrivedAndOnlyClose","zdg")
        callback()
        activity.finish()
    }
}
