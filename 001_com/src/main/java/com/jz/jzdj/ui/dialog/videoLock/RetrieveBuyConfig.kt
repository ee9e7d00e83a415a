/*
 * Fills a CommonDialogConfig as a payment consent prompt with a fixed title, the given styled
 * message and highlighted links. Tapping the agree button closes the prompt, marks the agreement
 * in the retrieve goods dialog, then starts payment for the goods. The payment uses the goods'
 * built pay method and the retrieve data's user group.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

internal class RetrieveBuyConfig(
    private val builder: SpannableStringBuilder,
    private val dialog: VipRetrieveGoodsDialog,
    private val lockDialog: VideoLockWithLaunchVipBelongCDialog,
    private val goods: VipGoodsBean,
    private val data: VipRetrieveData,
) : (CommonDialogConfig) -> Unit {
    override fun invoke(config: CommonDialogConfig) {
        config.setTitle("支付提醒")
        config.setMessage(builder)
        config.setHighlightLinks(true)
        config.setConfirmButton("同意" to {
            // The clicked dialog arrives nullable, so dismissal is skipped when it is null.
            it?.dismiss()
            dialog.selectAgreement()
            VideoLockWithLaunchVipBelongCDialog.startPay(
                lockDialog,
                goods,
                goods.buildPayMethod(),
                data.userGroup,
            ) {
                // The callback given to startPay dismisses the retrieve dialog held by the lock
                // dialog, if one exists.
                VideoLockWithLaunchVipBelongCDialog.getRetrieveDialog(lockDialog)?.dismiss()
            }
        })
    }
}
