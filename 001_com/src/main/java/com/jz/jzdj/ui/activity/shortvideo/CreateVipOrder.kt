/*
 * Creates a VIP order, calling the signing-order request when the selected goods has autoRene set
 * and the plain order request otherwise.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

suspend fun createVipOrder(activity: ShortVideoActivity2, selectedBean: VipGoodsBean, payType: Int, stat: ((String) -> Unit)?, userGroup: Int?, onError: (() -> Unit)?) {
    val result = if (selectedBean.autoRene) {
        activity.viewModel.createVipSignOrder(payType, selectedBean.productId)
    } else {
        activity.viewModel.createVipOrder(payType, selectedBean.productId)
    }
    // Only a VipPayBean result counts as success: its order_id goes to stat before
    // handleVipPayOrder. Any other result calls onError.
    if (result is VipPayBean) {
       stat?.invoke(result.order_id)
        activity.handleVipPayOrder(result, selectedBean, userGroup)
    } else {
        onError?.invoke()
    }
}
