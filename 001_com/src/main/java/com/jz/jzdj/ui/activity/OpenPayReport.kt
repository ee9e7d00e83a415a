/*
 * Fills the report parameters for a VIP payment order: amount, order id and user group.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.functions.Function1

class OpenPayReport(val goods: VipGoodsBean, val vipPayBean: VipPayBean, val userGroup: Int?) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        // The amount is text joining price and product name, e.g. price 30 and name Monthly give
        // 30 + Monthly.
        params.putAny("amount", "${goods.price} + ${goods.productName}")
        params.putAny("order_id", vipPayBean.order_id)
        // A null user group is sent as an empty string.
        params.putAny("user_group", userGroup ?: "")
    }

}
