/*
 * Callback that marks the retrieve dialog's agreement check as selected; the safe calls make it do
 * nothing when the dialog has no binding.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog

internal class NewVipRechargeOnBuyCallback(private val dialog: VipRetrieveGoodsDialog) :
    Function0<Unit> {
    override fun invoke() {
        dialog.binding?.agreementCheck?.isSelected = true
    }
}
