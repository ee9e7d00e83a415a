/*
 * Maps a VIP payment order detail into display strings, turning missing text fields into empty
 * strings.
 */
package ellatia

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

            return VipOrderPayVO(
                orderAccount = detail.account ?: "",
                orderTime = detail.orderTime.times(1000L).let { TimeDateUtils.formatTimeOnly(it) },
                goodName = detail.productName ?: "",
                goodTag = detail.tagUrl ?: "",
                oldPrice = "¥${detail.marketPrice}",
                goodPrice = detail.price ?: "",
                goodTip = detail.desc ?: "",
                discountsPrice = detail.amountSaved ?: "",
                payType = detail.payType
            )
        }
    }
}
