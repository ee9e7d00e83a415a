/*
 * Fills the action-log parameters for a confirm-pay click on the VIP page, using the chosen goods
 * and the activity's prepay order id.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.log.ActionLogger

internal class NewVipRechargeOpenPayParams(
    private val activity: NewVipRechargeActivity,
    private val bean: VipGoodsBean
) : Function1<ActionLogger.ActionParams, Unit> {
    /**
     * The amount and order id are each written under two keys, a plain one and one prefixed with
     * "element_args-". The order id is read from the activity when this runs, not when the object
     * is built.
     */
    override fun invoke(p1: ActionLogger.ActionParams) {
        p1.putParam(param = "action", value = "click")
        p1.putParam(param = "page", value = "vip_page")
        // The amount joins price and name with a literal " + ", so price 30 and name "Monthly"
        // give "30 + Monthly".
        p1.putParam(
            param = "amount", value = "${bean.price} + ${bean.productName}"
        )
        p1.putParam(
            param = "element_args-amount",
            value = "${bean.price} + ${bean.productName}"
        )
        p1.putParam(
            param = "order_id", value = activity.prepayOrderId
        )
        p1.putParam(
            param = "element_args-order_id", value = activity.prepayOrderId
        )
        p1.putParam(param = "element_type", value = "confirm_pay")
    }
}
