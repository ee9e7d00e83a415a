/*
 * Bridges the retrieve-goods dialog's callbacks to the video-lock dialog's payment flow. The
 * agreement flag lives in a shared Ref.BooleanRef: setAgreementChecked writes it and onBuyClicked
 * reads it. Buying either pays at once or first shows a reminder dialog whose confirm button pays.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.ui.dialog.base.CommonDialog
import kotlin.jvm.internal.Ref
import app.feature.UiUtils

/**
 * 挽单弹窗回调：已勾选协议时直接支付，否则先弹出支付提醒，同意后再支付
 */
class TwoRetrieveGoodsConfirmListener(
    private val onConfirmed: ((Boolean) -> Unit)?,
    private val agreementChecked: Ref.BooleanRef,
    private val dialog: VideoLockWithLaunchVipBelongCDialog,
    private val bean: VipGoodsBean,
    private val data: VipRetrieveData,
    private val retrieveDialog: TwoVipRetrieveGoodsDialog
) : TwoVipRetrieveGoodsDialog.RetrieveGoodsListener {

    override fun onRetrieveConfirmed() {
        onConfirmed?.invoke(true)
    }

    override fun setAgreementChecked(checked: Boolean) {
        // Writes into the shared reference, so whoever created this listener with the same Ref
        // sees the new value.
        agreementChecked.element = checked
    }

    override fun onBuyClicked() {
        // Both branches call payGoods with identical arguments; only the agreement prompt differs.
        if (agreementChecked.element) {
            VideoLockWithLaunchVipBelongCDialog.payGoods(
                dialog = dialog,
                bean = bean,
                payType = bean.buildPayMethod(),
                retrieveType = data.retrieveType()
            ) {
                // The trailing lambda given to payGoods dismisses the retrieve dialog held by the
                // video-lock dialog, if one exists.
                dialog.getRetrieveDialog()?.dismiss()
            }
        } else {
            // Auto-renewing goods also need the auto-renewal agreement, so the prompt names both
            // agreements.
            val msg = if (bean.autoRene)
                UiUtils.highlightAgreementLinks(
                    "如需开通，请先同意《会员服务协议》和《自动续费服务协议》",
                    "#1C77FF"
                )
            else
                UiUtils.highlightAgreementLinks(
                    "如需开通，请先同意《会员服务协议》",
                    "#1C77FF"
                )
            CommonDialog.build {
                title = "支付提醒"
                message = msg
                cancel = true
                positiveButton = "同意" to { commonDialog: CommonDialog? ->
                    commonDialog?.dismiss()
                    // Informs the retrieve dialog that the agreement was accepted before paying.
                    retrieveDialog.onAgreementAccepted()
                    VideoLockWithLaunchVipBelongCDialog.payGoods(
                        dialog = dialog,
                        bean = bean,
                        payType = bean.buildPayMethod(),
                        retrieveType = data.retrieveType()
                    ) {
                        dialog.getRetrieveDialog()?.dismiss()
                    }
                }
            }.show(dialog.activity.supportFragmentManager, "two_pay_check_dialog")
        }
    }
}
