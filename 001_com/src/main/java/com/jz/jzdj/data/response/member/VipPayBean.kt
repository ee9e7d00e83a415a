/*
 * Payment parameters for an order; pay_way defaults to 1 and wx_pay_param to null.
 */
package com.jz.jzdj.data.response.member

data class VipPayBean(
    val pay_way: Int = 1,
    val order_id: String,
    val ali_pay_param : String,
    var wx_pay_param : WxVipPayBean? = null
)
