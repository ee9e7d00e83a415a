/*
 * Fills the logging parameters of a pay event from the chosen goods, the pay order and the
 * activity.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger.ActionParams

internal class VideoCollectionDetailsActivityOpenPay1(private val goods: VipGoodsBean, private val payBean: VipPayBean, private val activity: VideoCollectionDetailsActivity) : Function1<ActionParams, Unit> {

    override fun invoke(it: ActionParams) {
        // Each putParam passes the value first and the key second. Here amount is text joining
        // price and name, for example "9.9 + X".
        it.putParam(goods.price.toString() + " + " + goods.productName, "amount")
        // With no currentBean the theater id is logged as 0.
        it.putParam(activity.currentBean?.parent_id ?: 0, "theater_id")
        it.putParam(payBean.order_id, "order_id")
        it.putParam(activity.pageSource, "page_source")
    }
}
