/*
 * Sends the device id and the current user's link id and user id to the view model, with "0" when
 * the user id is absent.
 */
package com.jz.jzdj.ui.activity.redPacketRain

import com.lib.base_module.User
import app.util.DeviceIdentifier

/**
 * Function: 上报设备与用户信息
 */
internal class RedPacketRainActivityOpenDialogRewardAd1_5(val activity: RedPacketRainActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.reportUser(
            DeviceIdentifier.getDeviceId(), User.get()?.link_id, User.get()?.user_id ?: "0"
        )
    }
}
