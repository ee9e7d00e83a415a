package com.jz.jzdj.data.response.member

import telmetec.GsonKeep

/**
 * priceOffDurationSeconds is when the price-off ends, in seconds of the server's clock; it
 * defaults to 0.
 */
@GsonKeep
data class MemberActivitiesBean(
    val vipRecommendType: Int?,
    val priceOffDurationSeconds: Long = 0,
    val hasPop: Boolean? = false,
    val goodsItem: VipGoodsBean?,
    val userGroup: Int?,
    val darpuRange: String?,
)
