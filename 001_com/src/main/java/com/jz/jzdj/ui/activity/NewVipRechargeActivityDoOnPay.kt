/*
 * Fills a payment reminder dialog config with a title, the supplied message and one agree button.
 * That button's action continues the payment with the same goods, position and callbacks.
 */
package com.jz.jzdj.ui.activity

import android.text.SpannableStringBuilder
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

internal class NewVipRechargeActivityDoOnPay(
    private val builder: SpannableStringBuilder,
    private val activity: NewVipRechargeActivity,
    private val onDone: (() -> Unit)?,
    private val goods: VipGoodsBean,
    private val position: Int,
    private val onOrderId: ((String) -> Unit)?
) : (CommonDialogConfig) -> Unit {

    override fun invoke(config: CommonDialogConfig) {
        config.setTitle("支付提醒")
        config.setMessage(builder)
        // The dialog is cancelable, and dismissing it never runs the agree action, so payment does
        // not proceed from here.
        config.setCancelable(true)
        config.addButton(
            "同意" to NewVipRechargeActivityDoOnPayConfirm(
                activity,
                onDone,
                goods,
                position,
                onOrderId
            )
        )
    }
}
