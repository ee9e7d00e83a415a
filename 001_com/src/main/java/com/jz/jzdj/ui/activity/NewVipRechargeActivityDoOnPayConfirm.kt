/*
 * Runs when the payment reminder is agreed to: it closes the dialog, marks the pay checkbox
 * selected, runs onDone, then starts payment.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialog

internal class NewVipRechargeActivityDoOnPayConfirm(
    private val activity: NewVipRechargeActivity,
    private val onDone: (() -> Unit)?,
    private val goods: VipGoodsBean,
    private val position: Int,
    private val onOrderId: ((String) -> Unit)?
) : (CommonDialog?) -> Unit {

    override fun invoke(dialog: CommonDialog?) {
        // dialog may be null; the safe call skips the dismiss but the remaining steps still run.
        dialog?.dismiss()
        activity.binding.payCheckbox.setSelected(true)
        onDone?.invoke()
        NewVipRechargeActivity.doOnPay(activity, goods, position, onOrderId)
    }
}
