/*
 * Flattens a VIP pay order detail bean into display strings, replacing null text fields with empty
 * strings.
 */
package app.ellatia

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
    companion object {
        fun fromDetail(detail: VipPayOrderDetailBean): VipOrderPayVO {
            // orderTime is multiplied by 1000 before formatting, only the old price gets a ¥
            // prefix, and payType passes through unchanged.
            return VipOrderPayVO(
                detail.account ?: "",
                TimeDateUtils.formatTimeOnly(detail.orderTime * 1000L),
                detail.productName ?: "",
                detail.tagUrl ?: "",
                "¥" + detail.marketPrice,
                detail.price ?: "",
                detail.desc ?: "",
                detail.amountSaved ?:"",
                detail.payType
            )
        }
    }
}
