/*
 * Shows the ZFB cancel-retrieve dialog for a goods item and skips items with no productId. It
 * wires the pay and dismiss handlers to the activity and registers the dialog on the activity so
 * it can be dismissed elsewhere. It then stores the time it was shown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.TextUtils
import com.jz.jzdj.app.vip.retrieve.VipZFBPayCancelRetrieveDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.common.util.SPUtils

/**
 * 显示支付宝取消支付取回弹窗
 */
internal fun showZfbCancelRetrieve(
    bean: VipGoodsBean?,
    activity: ShortVideoActivity2,
) {
    if (bean == null || TextUtils.isEmpty(bean.productId)) return
    // Falls back to -1 when the member activities data or its userGroup has not loaded.
    val userGroup =
        (activity.viewModel as ShortVideoViewModel)
            .memberActivitiesLiveData()
            .value
            ?.userGroup ?: -1
    VipZFBPayCancelRetrieveDialog
        .create(
            bean,
            2,
            userGroup,
            ZfbRetrieveAndPay(activity),
        ).apply {
            setOnDismissCallback(ZfbDialogDismissed(activity))
            // Registered here and cleared again by ZfbDialogDismissed when the dialog closes.
            ShortVideoActivity2.setZfbRetrieveDialog(activity, this)
            show(activity.supportFragmentManager, "ZFBPayCancelRetrieveDialog")
            // Saved after show, in epoch milliseconds, under "zfb_cancel_retrieve_time".
            SPUtils.put("zfb_cancel_retrieve_time", System.currentTimeMillis())
        }
}
