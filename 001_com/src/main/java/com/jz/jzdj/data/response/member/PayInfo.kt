package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/** The unpaid order of VipOrderPayInfoBean: goods name, amount in cents, pay way, order id and the goods. */
@AutoJsonAdapter
data class PayInfo(
    val productName: String?,
    val amount: Int,
    val payType: Int,
    val orderId: String?,
    val goodsItem: VipGoodsBean? = null,
)
