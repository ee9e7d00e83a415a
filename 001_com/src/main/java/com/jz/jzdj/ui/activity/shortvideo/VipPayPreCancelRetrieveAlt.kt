/*
 * Same delegation as vipPayPreCancelRetrieve: passes the activity and the recharge dialog to
 * showPayCancelRetrieve, with no group or state checks.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

/**
 * 支付前取消弹窗的取回逻辑
 */
internal suspend fun vipPayPreCancelRetrieveAlt(
    activity: ShortVideoActivity2,
    dialog: NewVipRechargeDialog,
) {
    ShortVideoActivity2.showPayCancelRetrieve(activity, dialog)
}
