/*
 * Suspend entry for a cancel before payment that hands the recharge dialog straight to
 * showPayCancelRetrieve with no checks.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal suspend fun vipPayPreCancelRetrieve(
    activity: ShortVideoActivity2,
    dialog: NewVipRechargeDialog,
) {
    ShortVideoActivity2.showPayCancelRetrieve(activity, dialog)
}
