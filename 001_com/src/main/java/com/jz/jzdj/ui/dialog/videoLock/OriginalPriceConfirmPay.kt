/*
 * Runs when the user agrees to the original-price reminder. It closes the reminder and notifies
 * the price dialog, then starts payment through the lock dialog.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog

class OriginalPriceConfirmPay(
    private val priceDialog: VipOriginalPriceRetrieveGoodsDialog,
    private val lockDialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val vm: OriginalPriceRetrieveGoodsVM
) : (CommonDialog?) -> Unit {
    override fun invoke(dialog: CommonDialog?) {
        // The reminder may be null, so it is dismissed only when present.
        dialog?.dismiss()
        priceDialog.onPayConfirmed()
        // The pay method is built from the goods and the user group comes from the view model. The
        // nested action later closes the original-price dialog.
        VideoLockWithLaunchVipBelongCDialog.payGoods(
            lockDialog,
            bean,
            bean.buildPayMethod(),
            vm.userGroup,
            OriginalPriceNestedDismissAction(lockDialog)
        )
    }
}
