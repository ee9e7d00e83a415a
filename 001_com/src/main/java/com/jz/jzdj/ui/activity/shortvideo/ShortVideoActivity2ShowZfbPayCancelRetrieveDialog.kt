/*
 * Shows the payment-cancel retrieve dialog for one goods item, wires its pay and dismiss callbacks
 * back to this activity, and records when it was shown.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.TextUtils
import com.jz.jzdj.app.vip.retrieve.VipZFBPayCancelRetrieveDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.lib.common.util.SPUtils

// 支付宝取消支付召回弹窗
internal suspend fun ShortVideoActivity2.showZFBPayCancelRetrieveDialog(goodsBean: VipGoodsBean?) {
    // Null goods or an empty productId leaves nothing to offer, so no dialog is shown.
    goodsBean ?: return
    if (TextUtils.isEmpty(goodsBean.productId)) return
    val vipZFBPayCancelRetrieveDialog = VipZFBPayCancelRetrieveDialog.create(
        goodsBean,
        2,
        viewModel.getMemberActivitiesLive().value?.userGroup ?: -1,
        ShowZfbPayCancelGoodsAction(this)
    )
    vipZFBPayCancelRetrieveDialog.setDismissListener(ShowZfbPayCancelDismissAction(this))
    setVipRetrieveHelper(vipZFBPayCancelRetrieveDialog)
    vipZFBPayCancelRetrieveDialog.show(supportFragmentManager, "ZFBPayCancelRetrieveDialog")
    // The timestamp is saved only after show is called, in user-scoped preferences.
    SPUtils.instance.putUserValue("zfb_cancel_retrieve_time", System.currentTimeMillis())
}
