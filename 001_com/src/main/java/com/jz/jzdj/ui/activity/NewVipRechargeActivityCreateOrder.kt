/*
 * Creates an order for the chosen goods and, on success, reports its order id before opening the
 * pay dialog.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

/**
 * 创建订单：根据是否自动续费调用不同接口，成功后回调 onOrderId，失败时关闭加载框
 */
internal suspend fun NewVipRechargeActivity.createOrder(
    goods:VipGoodsBean,
    position:Int,
    onOrderId:((String) -> Unit)?
) {
    // autoRene chooses which of the two order endpoints is called.
    val payBean = if (goods.autoRene) {
        viewModel.createAutoRenewOrder(position, goods.productId)
    } else {
        viewModel.createNormalOrder(position, goods.productId)
    }

    // A null or non-VipPayBean result counts as failure and stops here.
    if (payBean !is VipPayBean) {
        NewVipRechargeActivity.getLoadingDialog(this)?.dismiss()
        return
    }

    onOrderId?.invoke(payBean.order_id)
    NewVipRechargeActivity.showPayDialog(this,payBean, goods)
}
