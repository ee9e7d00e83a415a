/*
 * Creates an order with the selected goods and pay type, and does nothing when no goods are
 * selected.
 */
package com.jz.jzdj.ui.activity

private class CreateOrderAction(private val activity: NewVipRechargeActivity) : Function0<Unit> {
    override fun invoke() {
        val goods = activity.selectedGoods()
        if (goods != null) {
            activity.createOrder(goods, activity.selectedPayType())
        }
    }
}
