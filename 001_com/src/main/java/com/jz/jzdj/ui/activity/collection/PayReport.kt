package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger
/**
 * Adds payment details to an action-log parameter map: the goods price and product name joined
 * into one amount string, the current theater id, the order id and the activity's page source.
 */
internal class PayReport(
    private val goods: VipGoodsBean,
    private val activity: VideoCollectionDetailsActivity,
    private val pay: VipPayBean,
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportParams: ActionLogger.ActionParams) {
        reportParams.putAny("amount", "${this.goods.price} + ${this.goods.productName}")
        // With no current bean, theater_id is the number 0.
        reportParams.putAny("theater_id", this.activity.currentBean?.parent_id ?: 0)
        reportParams.putAny("order_id", this.pay.order_id)
        reportParams.putAny("page_source", this.activity.pageSource)
    }
}
