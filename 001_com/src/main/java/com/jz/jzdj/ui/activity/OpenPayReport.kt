package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.functions.Function1

class OpenPayReport(val goods: VipGoodsBean, val vipPayBean: VipPayBean, val userGroup: Int?) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(p1: ActionLogger.ActionParams) {
        // Not numeric: price and name joined by " + ", e.g. "9.9 + name".
        p1.putAny("amount", "${goods.price} + ${goods.productName}")
        p1.putAny("order_id", vipPayBean.order_id)
        // A null group is sent as an empty string.
        p1.putAny("user_group", userGroup ?: "")
    }

}
