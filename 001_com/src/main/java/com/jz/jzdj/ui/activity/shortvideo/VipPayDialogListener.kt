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
        activity.lifecycleScope.launch {
            // The result type picks the branch: VipRetrieveData shows the goods dialog, String
            // shows the normal dialog, and anything else just dismisses the recharge dialog.
            val loadRetrieveGoods = activity.viewModel.loadRetrieveGoods()
            val retrieveGoods = (loadRetrieveGoods as? VipRetrieveData)?.item
            if (retrieveGoods != null) {
                // Carries the recharge dialog's protocol checkbox state over to the retrieve
                // dialog.
                val isAgreeVipProtocol = dialog.isAgreed()
                val vipRetrieveGoodsDialog = VipRetrieveGoodsDialog.newInstance(
                    loadRetrieveGoods as VipRetrieveData, isAgreeVipProtocol, activity.vipFromType
                )
                vipRetrieveGoodsDialog.listener =
                    VipRetrieveListener(
                        retrieveGoods,
                        activity,
                        dialog
                    )
                vipRetrieveGoodsDialog.dismissListener =
                    RetrieveGoodsDismissAction(activity)
                // Stored before show so onPay and the close callbacks can find it.
                activity.payLoadingDialog = vipRetrieveGoodsDialog
                vipRetrieveGoodsDialog.show(
                    activity.supportFragmentManager,
                    "retrieve_goods"
                )
                return@launch
            }
            if (loadRetrieveGoods !is String) {
                dialog.dismiss()
                return@launch
            }
            val vipRetrieveNormalDialog = VipRetrieveNormalDialog.newInstance(activity.vipFromType)
            vipRetrieveNormalDialog.cancelListener =
                RetrieveNormalDismissAction(activity)
            vipRetrieveNormalDialog.dismissListener =
                RetrieveNormalDismissHandler(activity)
            activity.payLoadingDialog = vipRetrieveNormalDialog
            vipRetrieveNormalDialog.show(
                activity.supportFragmentManager,
                "retrieve_normal"
            )
        }
    }
}
