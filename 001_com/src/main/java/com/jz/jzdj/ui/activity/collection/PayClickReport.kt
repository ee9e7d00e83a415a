/*
 * Fills click-report params for a VIP payment. The price and product name come from the goods, the
 * order id from the pay result, and the theater and page source from the activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger

/**
 * 点击支付上报 Action。
 */
internal class PayClickReport(
    private val goods: VipGoodsBean,
    private val activity: VideoCollectionDetailsActivity,
    private val payBean: VipPayBean
) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportPayClick(reportClick)
    }

    /**
     * 点击支付上报。
     */
    private fun reportPayClick(reportClick: ActionLogger.ActionParams) {
        // Both values are joined into one string. For example, price 30 and name "Month" give "30
        // + Month".
        reportClick.putAny("amount", "${goods.price} + ${goods.productName}")
        // The value falls back to 0 when the activity has no current bean.
        reportClick.putAny("theater_id", activity.currentBean?.parent_id ?: 0)
        reportClick.putAny("order_id", payBean.order_id)
        reportClick.putAny("page_source", activity.pageSource)
    }
}
