package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

internal class OpenPayReporter(
    private val goods: VipGoodsBean,
    private val payBean: VipPayBean,
    private val userGroup: Int?
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(p1: Builder2) {
        reportPayOrder(p1)
    }

    /**
     * 下单
     */
    private fun reportPayOrder(reportClick: Builder2) {
        // Joins price and name with a literal " + ", e.g. 30 and Monthly give "30 + Monthly".
        reportClick.put("amount", "${goods.price} + ${goods.productName}")
        reportClick.put("order_id", payBean.order_id)
        // A null user group is sent as an empty string.
        reportClick.put("user_group", userGroup ?: "")
    }
}
