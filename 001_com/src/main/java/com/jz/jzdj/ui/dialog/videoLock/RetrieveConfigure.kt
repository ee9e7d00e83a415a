/*
 * Sets up the payment reminder for the retrieve offer. It gives a common dialog config a title,
 * the supplied message and cancelability. It then binds the agree button to a pay action that
 * carries the retrieve dialog, the lock dialog, the goods and the retrieve data.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

class RetrieveConfigure(
    private val message: SpannableStringBuilder,
    private val priceDialog: VipRetrieveGoodsDialog,
    private val lockDialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val data: VipRetrieveData
) : (CommonDialogConfig) -> Unit {

    override fun invoke(config: CommonDialogConfig) {
        config.setTitle("支付提醒")
        config.setMessage(message)
        config.setCancelable(true)
        // The label is paired with a RetrieveConfirmPay that runs when the user agrees.
        config.setPositiveButton(
            "同意" to RetrieveConfirmPay(
                priceDialog,
                lockDialog,
                bean,
                data
            )
        )
    }
}
