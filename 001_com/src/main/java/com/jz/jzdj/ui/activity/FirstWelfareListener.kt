/*
 * Bridges first-welfare dialog events to the recharge activity. Protocol toggles are mirrored onto
 * the activity's protocol checkbox. An auto-renew change converts the retrieval item into a
 * VipGoodsBean and starts payment with pay type 2. Payment confirmation feeds back into the same
 * dialog through SelectProtocolCallback, so the dialog and the activity's checkbox can both end up
 * selected.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsBean

class FirstWelfareListener(
    private val activity: NewVipRechargeActivity,
    private val retrieveGoods: FirstWelfareRetrieveGoodsBean,
    private val dialog: VipFirstWelfareOpenDialog
) : VipFirstWelfareOpenDialog.Listener {
    override fun onProtocolChanged(selected: Boolean) {
        activity.binding.ivProtocolCheck.isSelected = selected
    }

    override fun onAutoRenewChanged(autoRenew: Boolean) {
        // When the retrieval bean has no item, the change is ignored and no payment starts.
        retrieveGoods.item?.let { item ->
            val vipGoodsBean = VipGoodsBean(
                product_id = item.productId,
                name = item.productName,
                price = item.price,
                market_price = item.marketPrice,
                daily_price = item.dailyPrice,
                tag = item.tag,
                autoRene = item.autoRene,
                desc = item.desc,
                current_allow_pay_list = item.payWay
            )
            // When startPay invokes the confirm callback, the dialog's protocol is selected.
            activity.startPay(
                vipGoodsBean,
                payType = 2,
                confirmCallback = SelectProtocolCallback(dialog)
            )
        }
    }

    /**
     * Dismiss requests are not acted on here. Cleanup happens only in FirstWelfareDismissListener
     * once the dialog actually dismisses.
     */
    override fun onDismissRequested() {

    }
}
