/*
 * On dismissal, clears the activity's current VIP dialog and resets the view model's first-welfare
 * data to null, undoing what showFirstWelfareDialog set.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

internal class FirstWelfareDismissListener(private val activity: NewVipRechargeActivity) :
    Function1<DialogInterface, Unit> {
    override fun invoke(dialogInterface: DialogInterface) {
        activity.setShowVipDialog(null)
        activity.viewModel.firstWelfareVipData.value = null
    }
}
