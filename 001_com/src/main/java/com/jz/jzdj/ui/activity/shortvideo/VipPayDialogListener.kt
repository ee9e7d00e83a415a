package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.member.VipGoodsBean
import app.shortvideo.VipRetrieveListener
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.launch

/**
 * 会员充值弹窗回调：下单支付，以及关闭前弹出挽留弹窗。
 */
class VipPayDialogListener(
    private val activity: ShortVideoActivity2,
    private val dialog: NewVipRechargeDialog
) : NewVipRechargeDialog.OnPayListener {

    override fun onPay(
        vipGoodsBean: VipGoodsBean,
        i: Int
    ) {
        activity.vipGoodsBean = vipGoodsBean
        // If the retrieve-goods dialog is the current one, ticks its protocol box before ordering.
        if (activity.payLoadingDialog is VipRetrieveGoodsDialog) {
            (activity.payLoadingDialog as VipRetrieveGoodsDialog).setProtocolChecked()
        }
        activity.createVipOrder(vipGoodsBean, i)
    }

    override fun onCancel() {
        // A dialog cannot be shown on a finishing or destroyed activity, so nothing is loaded
        // then.
        if (activity.isFinishing || activity.isDestroyed()) {
            return
        }
        activity.lifecycleScope.launch { activity.onDialogPreCancel2(dialog) }
    }
}

/** The stay offers (goods, or text) before the VIP goods dialog closes; with none the dialog just closes. */
internal suspend fun ShortVideoActivity2.showRechargeNow(dialog: NewVipRechargeDialog) {
    // The result type picks the branch: VipRetrieveData shows the goods dialog, String
    // shows the normal dialog, and anything else just dismisses the recharge dialog.
    val loadRetrieveGoods = viewModel.loadRetrieveGoods()
    val retrieveGoods = (loadRetrieveGoods as? VipRetrieveData)?.item
    if (retrieveGoods != null) {
        // Carries the recharge dialog's protocol checkbox state over to the retrieve
        // dialog.
        val isAgreeVipProtocol = dialog.isAgreed()
        val vipRetrieveGoodsDialog = VipRetrieveGoodsDialog.newInstance(
            loadRetrieveGoods as VipRetrieveData, isAgreeVipProtocol, vipFromType
        )
        vipRetrieveGoodsDialog.listener =
            VipRetrieveListener(
                retrieveGoods,
                this,
                dialog
            )
        vipRetrieveGoodsDialog.dismissListener =
            RetrieveGoodsDismissAction(this)
        // Stored before show so onPay and the close callbacks can find it.
        payLoadingDialog = vipRetrieveGoodsDialog
        vipRetrieveGoodsDialog.show(
            supportFragmentManager,
            "retrieve_goods"
        )
        return
    }
    if (loadRetrieveGoods !is String) {
        dialog.dismiss()
        return
    }
    val vipRetrieveNormalDialog = VipRetrieveNormalDialog.newInstance(vipFromType)
    vipRetrieveNormalDialog.cancelListener =
        RetrieveNormalDismissAction(this)
    vipRetrieveNormalDialog.dismissListener =
        RetrieveNormalDismissHandler(this)
    payLoadingDialog = vipRetrieveNormalDialog
    vipRetrieveNormalDialog.show(
        supportFragmentManager,
        "retrieve_normal"
    )
}
