/*
 * Handles the VIP recharge dialog's cancel and pay events for the collection details activity. On
 * cancel it loads retention goods from the view model and picks a dialog by the result's type. On
 * pay it records the chosen goods, ticks the protocol box of any showing goods retention dialog,
 * and starts order creation in the activity's lifecycle scope.
 */
package com.jz.jzdj.ui.activity.collection

import androidx.lifecycle.lifecycleScope
import app.collection.VipGoodsCallback
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import kotlinx.coroutines.launch

/**
 * vip pay 监听器
 */
class VipPayListener(
    private val activity: VideoCollectionDetailsActivity,
    private val dialog: NewVipRechargeDialog,
) : NewVipRechargeDialog.PayListener {

    override fun onDialogPreCancel() {
        // No coroutine is started once the activity is finishing or destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.lifecycleScope.launch {
            val viewModel = activity.getViewModel() as VideoCollectionDetailsViewModel
            val result: Any? = viewModel.loadRetrieveGoods()

            // A VipGoodsBean opens the goods retention dialog, a String opens the plain one, and
            // anything else, null included, just closes the recharge dialog.
            if (result is VipGoodsBean) {
                // 挽留充值
                val protocolChecked = dialog.binding.protocolCheckBox.isSelected
                VipRetrieveGoodsDialog().apply {
                    goods = result
                    this.protocolChecked = protocolChecked
                    listener = VipGoodsCallback(
                        _goods = result,
                        _activity = activity,
                        _dialog = dialog
                    )
                    showReporter = RetrieveGoodsShowReporter(activity)
                    // Kept in loadingDialog so onPay can find this dialog and tick its checkbox.
                    activity.loadingDialog = this
                    this.show(activity.supportFragmentManager, "retrieve_goods")
                }
            } else if (result is String) {
                // 普通挽留
                VipRetrieveNormalDialog().apply {
                    dismissCallback = VipRetrieveNormalDismissCallback(activity)
                    retryCallback = VipRetrieveNormalRetryCallback(activity)
                    activity.loadingDialog = this
                    this.show(activity.supportFragmentManager, "retrieve_normal")
                }
            } else {
                dialog.dismiss()
            }
        }
    }

    override fun onPay(
        goods: VipGoodsBean,
        pos: Int
    ) {
        // The chosen goods are stored on the activity before the order coroutine starts.
        activity.vipGoods = goods
        (activity.loadingDialog as? VipRetrieveGoodsDialog)?.binding?.protocolCheckBox?.isSelected =
            true
        activity.lifecycleScope.launch {
            createVipOrder(goods, activity, pos)
        }
    }
}
