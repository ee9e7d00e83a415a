/*
 * Confirm handler for the payment reminder prompt: it closes the prompt, marks the protocol as
 * accepted in the goods dialog, then starts payment for the chosen goods with a pay method built
 * from those goods and the view model's user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog

internal class OriginalPriceAgreeListener(
    private val goodsDialog: VipOriginalPriceRetrieveGoodsDialog,
    private val dialog: VideoLockWithLaunchVipBelongCDialog,
    private val goods: VipGoodsBean,
    private val data: OriginalPriceRetrieveGoodsVM
) :
    Function1<CommonDialog?, Unit> {
    override fun invoke(commonDialog: CommonDialog?) {
        // The prompt is closed first, so it is no longer showing when payment begins; a null
        // prompt is skipped.
        commonDialog?.dismiss()
        goodsDialog.selectProtocol()
        // The last argument hands startPay an action that dismisses the original-price dialog.
        dialog.startPay(
            goods,
            buildPayMethod(goods),
            data.userGroup,
            DismissOriginalPriceOnAgree(dialog)
        )
    }
}
