package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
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
) : NewVipRechargeDialog.PayListener {

    override fun onPay(
        vipGoodsBean: VipGoodsBean,
        i: Int
    ) {
        activity.vipGoodsBean = vipGoodsBean
        // If the retrieve-goods dialog is the current one, selects its e view before ordering.
        if (activity.payLoadingDialog is VipRetrieveGoodsDialog) {
            (activity.payLoadingDialog as VipRetrieveGoodsDialog).binding?.e?.setSelected(true)
        }
        activity.createVipOrder(vipGoodsBean, i)
    }

    override fun onDialogPreCancel() {
        // A dialog cannot be shown on a finishing or destroyed activity, so nothing is loaded
        // then.
        if (activity.isFinishing || activity.isDestroyed()) {
            return
        }
        activity.lifecycleScope.launch {
            // The result type picks the branch: VipGoodsBean shows the goods dialog, String shows
            // the normal dialog, and anything else, null included, just dismisses the recharge
            // dialog.
            val loadRetrieveGoods = activity.viewModel.loadRetrieveGoods()
            if (loadRetrieveGoods is VipGoodsBean) {
                // Carries the recharge dialog's protocol checkbox state over to the retrieve
                // dialog.
                val isAgreeVipProtocol = dialog.binding.b.isSelected()
                val vipRetrieveGoodsDialog = VipRetrieveGoodsDialog()
                vipRetrieveGoodsDialog.goods = loadRetrieveGoods
                vipRetrieveGoodsDialog.protocolChecked = isAgreeVipProtocol
                vipRetrieveGoodsDialog.listener =
                    VipRetrieveListener(
                        loadRetrieveGoods,
                        activity,
                        dialog
                    )
                vipRetrieveGoodsDialog.closeCallback =
                    RetrieveGoodsCloseCallback(activity)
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
            val vipRetrieveNormalDialog = VipRetrieveNormalDialog()
            vipRetrieveNormalDialog.dismissCallback =
                RetrieveNormalActionCallback(activity)
            vipRetrieveNormalDialog.closeCallback =
                RetrieveNormalDismissHandler(activity)
            activity.payLoadingDialog = vipRetrieveNormalDialog
            vipRetrieveNormalDialog.show(
                activity.supportFragmentManager,
                "retrieve_normal"
            )
        }
    }
}
