/*
 * Fills action-log parameters for a placed VIP order with the goods price and name, the order id
 * and the user group.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

internal class OpenPayReporter(
    private val goods: VipGoodsBean,
    private val payBean: VipPayBean,
    private val userGroup: Int?
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        reportPayOrder(params)
    }

    /**
     * 下单
     */
    private fun reportPayOrder(reportClick: ActionLogger.ActionParams) {
        // amount is a text join rather than a sum; price 9.9 with name Monthly gives "9.9 +
        // Monthly".
        reportClick.putAny("amount", "${goods.price} + ${goods.productName}")
        reportClick.putAny("order_id", payBean.order_id)
        // A null user group is reported as an empty string.
        reportClick.putAny("user_group", userGroup ?: "")
    }
}
