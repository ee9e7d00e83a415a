/*
 * Creates a VIP order for the chosen goods and hands it to a payment path. The path is chosen by
 * the returned `pay_way`, and the activity state needed to finish the payment later is recorded.
 */
package com.jz.jzdj.ui.activity.collection

import app.pay.alipay.AliPayTask
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import app.helper.CommonUtils
import pay.PayHelper

suspend fun VideoCollectionDetailsActivity.createVipOrder(
    selectedGoods: VipGoodsBean,
    mode: Int
) {
    // `autoRene` chooses between the auto-renew order and the one-time order; any result that is
    // not a `VipPayBean` does nothing.
    when (val result =
        if (selectedGoods.autoRene) viewModel.createAutoRenewOrder(
            mode,
            selectedGoods.productId
        ) else viewModel.createOrder(mode, selectedGoods.productId)) {
        is VipPayBean -> {
            // The order id is stored before any payment starts.
            pendingOrderId = result.order_id

            ActionLogger.report(
                "pop_pay_page_confirm_click",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putParam(selectedGoods.productId, "product_id")
            }

            CommonUtils.showLoadingDialog(this, "支付中...", null)
            if (result.pay_way == 2) {
                val aliParam = result.ali_pay_param
                // `AliPayTask` is run on a new plain thread with an empty result callback.
                val task = AliPayTask(this, aliParam) { }
                Thread(task).start()
            } else if (result.pay_way == 1) {
                vipPayBean = result
                PayHelper.instance.pay(result.wx_pay_param)
                // `hasPendingPay` is set only on the `pay_way` 1 path, after the payment request
                // is issued.
                hasPendingPay = true
            }
        }

        else -> {}
    }
}
