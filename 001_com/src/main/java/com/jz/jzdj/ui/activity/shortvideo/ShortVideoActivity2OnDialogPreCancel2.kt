/*
 * Handles a pending cancel of the recharge dialog by branching on the group of the current unlock
 * value.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal suspend fun ShortVideoActivity2.onDialogPreCancel2(dialog: NewVipRechargeDialog) {
    val unlockSubBean = viewModel.vipUnlockWithLaunch.value
    // The unlock value must be non-null here or `!!` throws; group C reloads recommendations, and
    // other groups go straight to showRechargeNow.
    if (unlockSubBean!!.group == "C") {
        if (videoLockDialog?.isLockEnabled() == true) {
            viewModel.loadVipRecommend(videoLockDialog?.isLockRequired() == true)
            showRechargeNow(dialog)
        } else {
            viewModel.loadVipRecommend(videoLockDialog?.isLockRequired() == true)
            dialog.dismiss()
            viewModel.loadVipCouponInfo()
        }
    } else {
        showRechargeNow(dialog)
    }
}
