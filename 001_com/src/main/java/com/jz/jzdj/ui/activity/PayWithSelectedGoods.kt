/*
 * Starts payment for the activity's currently selected goods using its current pay type. It does
 * nothing when no goods are selected.
 */
package com.jz.jzdj.ui.activity

internal class PayWithSelectedGoods(private val activity: NewVipRechargeActivity) :
    Function0<Unit> {
    override fun invoke() {
        val item = activity.getSelectedGoodsFromCallback()
        if (item != null) {
            activity.startPay(item, payType = activity.getPayTypeFromCallback())
        }
    }
}
