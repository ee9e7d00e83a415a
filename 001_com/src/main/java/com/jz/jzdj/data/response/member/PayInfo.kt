package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/** The unpaid order of VipOrderPayInfoBean: goods name, amount in cents, pay way and order id. */
@AutoJsonAdapter
data class PayInfo(
    val productName: String?,
    val amount: Int,
    val payType: Int,
    val orderId: String?,
)
