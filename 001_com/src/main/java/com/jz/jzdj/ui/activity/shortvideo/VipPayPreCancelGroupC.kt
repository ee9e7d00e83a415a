/*
 * Decides what cancelling the VIP recharge dialog does. Group "C" either closes the dialog and
 * refreshes member data, or starts the retrieve flow. Every other group always starts the retrieve
 * flow.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

/**
 * C 组：按 theaterDialog 的状态直接关闭弹窗或进入取回流程；其他组直接进入取回流程
 */
internal suspend fun vipPayPreCancelGroupC(
    activity: ShortVideoActivity2,
    dialog: NewVipRechargeDialog,
) {
    // Throws if vipUnlockLiveData has no value yet; the group must equal "C" exactly.
    if ((activity.viewModel as ShortVideoViewModel).vipUnlockLiveData().value!!.group == "C") {
        // False when theaterDialog is null, so a missing theater dialog leads to closing rather
        // than retrieving.
        val canShowAd = activity.theaterDialog?.shouldInterceptBack() == true
        if (!canShowAd) {
            (activity.viewModel as ShortVideoViewModel).setPayInterceptEnabled((activity.theaterDialog?.hasAdContent() ?: false))
            // 直接关闭并刷新会员数据
            dialog.dismiss()
            (activity.viewModel as ShortVideoViewModel).refreshMemberData()
        } else {
            // 进入取回流程
            (activity.viewModel as ShortVideoViewModel).setPayInterceptEnabled((activity.theaterDialog?.hasAdContent() ?: false))
            ShortVideoActivity2.showCancelRetrieveFlow(activity, dialog)
        }
    } else {
        ShortVideoActivity2.showCancelRetrieveFlow(activity, dialog)
    }
}
