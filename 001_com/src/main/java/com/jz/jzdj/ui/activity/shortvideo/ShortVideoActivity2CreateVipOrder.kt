/*
 * Creates a VIP order, using the auto-renew request when the goods bean has autoRene set.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

internal suspend fun ShortVideoActivity2.createVipOrderCoroutine(
    bean: VipGoodsBean,
    srcFrom: Int,
    gotoOrder: ((String) -> Unit)?,
    from: Int?,
    createLocalOrderFailedConsumer: (() -> Unit)?
) {
    val payResult = (viewModel as ShortVideoViewModel).let {
        if (bean.autoRene) {
            it.createAutoRenewOrder(srcFrom, bean.productId)
        } else {
            it.createOrder(srcFrom, bean.productId)
        }
    }
    // Only a VipPayBean result counts as success. The order id goes to gotoOrder first, then
    // payment starts. Any other result calls the failure consumer, if one was given.
    if (payResult is VipPayBean) {
        gotoOrder?.invoke(payResult.order_id)
        gotoPay(payResult, bean, from)
    } else {
        createLocalOrderFailedConsumer?.invoke()
    }

}
