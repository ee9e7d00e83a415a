package com.jz.jzdj.ui.activity.collection

import com.lib.base_module.User
import ui.setVisible

/**
 * Shows the bottom ad area; the open-VIP hint is shown only outside the VIP channel.
 */
class BottomAdVipHintAction(
    private val activity: VideoCollectionDetailsActivity
) : () -> Unit {
    /**
     * VIP-channel users never see the open-VIP hint; the ad and bottom layout always show.
     */
    override fun invoke() {
        activity.setAdBottomVisible(true)
        activity.binding.hintOpenVipLayout.setVisible(!User.isVipChannel())
        activity.setBottomLayoutVisible(true)
    }
}
