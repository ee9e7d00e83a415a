/*
 * Fills a common dialog config for a payment reminder with a fixed title ("payment reminder"), the
 * prebuilt spannable message with link highlighting turned on, and one "agree" confirm button.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.text.SpannableStringBuilder
import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig

private class OriginalPriceDialogConfig(
    private val builder: SpannableStringBuilder,
    private val goodsDialog: VipOriginalPriceRetrieveGoodsDialog,
    private val dialog: VideoLockWithLaunchVipBelongCDialog,
    private val goods: VipGoodsBean,
    private val data: OriginalPriceRetrieveGoodsVM
) :
    Function1<CommonDialogConfig, Unit> {
    override fun invoke(build: CommonDialogConfig) {
        build.setTitle("支付提醒")
        build.setMessage(builder)
        build.setHighlightLinks(true)
        // Only a confirm button is set here. Its listener is built from the same goods, view model
        // and dialogs, so agreeing accepts the protocol and pays for those goods.
        build.setConfirmButton(
            "同意" to OriginalPriceAgreeListener(goodsDialog, dialog, goods, data)
        )
    }
}
