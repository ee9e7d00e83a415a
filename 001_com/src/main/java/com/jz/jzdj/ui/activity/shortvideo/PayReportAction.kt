/*
 * Fills action log params for a VIP payment: a combined amount string, the theater id (0 without
 * theater detail), the order id and the page source.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger

internal class PayReportAction(
    private val goods: VipGoodsBean,
    private val payBean: VipPayBean,
    private val activity: ShortVideoActivity2,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        // For price 9.9 and name "Week" the amount is "9.9 + Week".
        params.putParam("${goods.price} + ${goods.productName}", "amount")
        params.putParam(activity.theaterDetail?.id ?: 0, "theater_id")
        params.putParam(payBean.order_id, "order_id")
        params.putParam(activity.vipFromType, "page_source")
    }
}
