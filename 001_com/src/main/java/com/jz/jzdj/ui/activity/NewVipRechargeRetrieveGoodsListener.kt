/*
 * Connects the retrieve-goods dialog's events to the recharge activity for one goods bean.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding

class NewVipRechargeRetrieveGoodsListener(
    private val activity: NewVipRechargeActivity,
    private val bean: VipGoodsBean,
    private val dialog: VipRetrieveGoodsDialog
) : VipRetrieveGoodsDialog.Listener {
    /**
     * Copies the dialog's agreement toggle onto the activity's agreementCheck, so both screens
     * show the same choice.
     */
    override fun onProtocolToggled(isSelected: Boolean) {
        (activity.getBinding() as ActivityNewVipRechargeBinding).agreementCheck.isSelected = isSelected
    }

    /**
     * Passes a callback that ticks the dialog's own agreement check once the order call invokes
     * it.
     */
    override fun onKeepBuying() {
        activity.createOrder(bean, 2,
            NewVipRechargeOnBuyCallback(dialog)
        )
    }

    /**
     * Closing the dialog runs the activity's parent back-press handling.
     */
    override fun onClose() {
        activity.callSuperOnBackPressed()
    }
}
