/*
 * Turns a VIP pay order detail bean into display strings, with null text fields becoming empty and
 * the time formatted.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.member.VipPayOrderDetailBean
import com.lib.common.util.TimeDateUtils

data class VipOrderPayVO(
    val orderAccount: String,
    val orderTime: String,
    val goodName: String,
    val goodTag: String,
    val oldPrice: String,
    val goodPrice: String,
    val goodTip: String,
    val discountsPrice: String,
    val payType: Int
) {
    companion object{
        fun create(detail: VipPayOrderDetailBean):VipOrderPayVO{
            // Arguments follow constructor order; orderTime is scaled by 1000 as a Long, so
            // 1700000000 becomes 1700000000000 milliseconds before formatting.
            return VipOrderPayVO(
                detail.account.orEmpty(),
                TimeDateUtils.formatMillis(detail.orderTime*1000L),
                detail.productName.orEmpty(),
                detail.tagUrl.orEmpty(),
                "¥"+ detail.marketPrice,
                detail.price.orEmpty(),
                detail.desc.orEmpty(),
                detail.amountSaved.orEmpty(),
                detail.payType
            )
        }
    }
}
