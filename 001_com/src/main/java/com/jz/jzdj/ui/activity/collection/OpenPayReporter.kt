/*
 * Fills click parameters when a VIP payment is opened, combining the chosen goods, the pay order
 * and the activity's current item and page source.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger
import kotlin.jvm.functions.Function1

class OpenPayReporter(
    private val goods: VipGoodsBean,
    private val activity: VideoCollectionDetailsActivity,
    private val payBean: VipPayBean
) : Function1<ActionLogger.ActionParams, Unit> {

    override fun invoke(reportClick: ActionLogger.ActionParams) {
        // The amount is one combined string, e.g. price 9.9 and name Monthly give "9.9 + Monthly".
        reportClick.putAny("amount", "${goods.price} + ${goods.productName}")
        val currentBean = activity.currentBean
        // Sends 0 when the activity has no current item.
        reportClick.putAny("theater_id", currentBean?.parent_id ?: 0)
        reportClick.putAny("order_id", payBean.order_id)
        reportClick.putAny("page_source", activity.pageSource)
    }
}
