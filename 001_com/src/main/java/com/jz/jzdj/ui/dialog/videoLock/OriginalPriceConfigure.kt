/*
 * Sets up the payment reminder for the original-price offer. It gives a common dialog config a
 * title, the supplied message and cancelability. It then binds the agree button to a pay action
 * that carries the price dialog, the lock dialog, the goods and the view model. Payment starts
 * from that button.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

class OriginalPriceConfigure(
    private val message: SpannableStringBuilder,
    private val priceDialog: VipOriginalPriceRetrieveGoodsDialog,
    private val lockDialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val vm: OriginalPriceRetrieveGoodsVM
) : (CommonDialogConfig) -> Unit {

    override fun invoke(config: CommonDialogConfig) {
        config.setTitle("支付提醒")
        config.setMessage(message)
        config.setCancelable(true)
        // The label is paired with an OriginalPriceConfirmPay that runs when the user agrees.
        config.setPositiveButton(
            "同意" to OriginalPriceConfirmPay(
                priceDialog,
                lockDialog,
                bean,
                vm
            )
        )
    }
}
