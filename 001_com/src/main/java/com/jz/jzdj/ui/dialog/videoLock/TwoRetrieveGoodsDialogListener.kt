/*
 * Handles events from the two-step VIP retrieve goods dialog. Protocol toggles are written into a
 * Ref.BooleanRef that the constructor receives, and onKeepBuying reads it back. When it is set,
 * payment starts at once. Otherwise a consent prompt appears, and its agree button ticks the
 * protocol icon and starts the same payment.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog
import kotlin.jvm.internal.Ref

internal class TwoRetrieveGoodsDialogListener(
    private val onCloseCallback: ((isFromRetrieve: Boolean) -> Unit)?,
    private val protocolChecked: Ref.BooleanRef,
    private val lockDialog: VideoLockWithLaunchVipBelongCDialog,
    private val goods: VipGoodsBean,
    private val data: VipRetrieveData,
    private val retrieveDialog: TwoVipRetrieveGoodsDialog,
) : TwoVipRetrieveGoodsDialog.DialogListener {

    override fun onClose() {
        // Always passes true, so the callback can tell this close came from the retrieve dialog,
        // and a null callback is skipped.
        onCloseCallback?.invoke(true)
    }

    override fun onProtocolToggled(selected: Boolean) {
        // Writing into the shared reference lets the caller that created this listener see the
        // same checked state.
        protocolChecked.element = selected
    }

    override fun onKeepBuying() {
        if (protocolChecked.element) {
            VideoLockWithLaunchVipBelongCDialog.startPay(lockDialog, goods, goods.buildPayMethod(), data.userGroup) {
                VideoLockWithLaunchVipBelongCDialog.getRetrieveDialog(lockDialog)?.dismiss()
            }
        } else {
            // Agreement not accepted yet: ask for consent before paying
            val msg = if (goods.autoRene)
                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
            else
                "如需开通，请先同意《会员服务协议》"
            // Styles the consent message with a blue highlight, which the prompt then shows as
            // links.
            val builder = ScreenUtils.highlightText(msg, "#1C77FF")
            // The prompt is shown through the lock dialog's activity fragment manager under its
            // own tag.
            CommonDialog.build {
                setTitle("支付提醒")
                setMessage(builder)
                setHighlightLinks(true)
                setConfirmButton("同意" to {
                    it?.dismiss()
                    retrieveDialog.selectProtocolIcon()
                    VideoLockWithLaunchVipBelongCDialog.startPay(lockDialog, goods, goods.buildPayMethod(), data.userGroup) {
                        VideoLockWithLaunchVipBelongCDialog.getRetrieveDialog(lockDialog)?.dismiss()
                    }
                })
            }.show(lockDialog.activity.supportFragmentManager, "two_pay_check_dialog")
        }
    }
}
