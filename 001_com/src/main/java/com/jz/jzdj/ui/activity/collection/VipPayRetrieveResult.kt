package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

/**
 * Fetches the VIP retrieve result from the ViewModel and dispatches to
 * showVipRetrieve / showRetrieveFail / dialog.dismiss() based on the result type.
 */
suspend fun showVipPayRetrieveResult(activity: VideoCollectionDetailsActivity, dialog: NewVipRechargeDialog) {
    // A String result shows the failure; any other result that is not retrieve data just closes
    // the recharge dialog.
    when (val result = activity.viewModel.fetchRetrieveData()) {
        is VipRetrieveData -> activity.showVipRetrieve(result, dialog)
        is String -> activity.showRetrieveFail()
        else -> dialog.dismiss()
    }
}
