/*
 * Runs when the user agrees to the retrieve reminder. It closes the reminder and notifies the
 * retrieve dialog, then starts payment through the lock dialog.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog

class RetrieveConfirmPay(
    private val priceDialog: VipRetrieveGoodsDialog,
    private val lockDialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val data: VipRetrieveData
) : (CommonDialog?) -> Unit {
    override fun invoke(dialog: CommonDialog?) {
        // The reminder may be null, so it is dismissed only when present.
        dialog?.dismiss()
        priceDialog.onPayConfirmed()
        // The user group comes from the retrieve data. The nested action later closes the retrieve
        // dialog.
        VideoLockWithLaunchVipBelongCDialog.payGoods(
            lockDialog,
            bean,
            bean.buildPayMethod(),
            data.userGroup,
            RetrieveDismissNestedAction(lockDialog)
        )
    }
}
