/*
 * Chooses the follow-up to the recharge dialog by the type of what loadRetrieveGoods returns.
 * Retrieve data may show the retrieve dialog, and a String may jump to screening. Any other
 * result, null included, dismisses the dialog.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal suspend fun VideoCollectionDetailsActivity.retrieveOrDismiss(dialog: NewVipRechargeDialog) {
    when (val retrieveResult = viewModel.loadRetrieveGoods()) {
        is VipRetrieveData -> {
            showZfbCancelRetrieveDialogIfNeeded(retrieveResult, dialog)
        }
        is String -> {
            jumpToScreeningIfNeeded()
        }
        else -> {
            dialog.dismiss()
        }
    }
}
