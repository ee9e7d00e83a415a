package app.listeners

import app.helper.CommonUtils

import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.lib.common.util.Toaster

/**
 * Handles Alipay payment results for the VIP continue-payment screen, and every outcome first
 * closes the loading dialog. Pending shows a "confirming" toast and reloads the activity if it is
 * active, and success only reloads. Failure toasts the error message, while cancel toasts, cancels
 * the payment in the view model and finishes the activity.
 */
class PayResultCallback(private val activity: NewVipPayContinueActivity) : AlipayUtil.PayResultListener {

    override fun onPending() {
        CommonUtils.dismissLoadingDialog()
        Toaster.show("支付结果确认中")
        activity.reloadIfActive()
    }

    override fun onSuccess() {
        CommonUtils.dismissLoadingDialog()
        activity.reloadIfActive()
    }

    override fun onFailure(
        errCode: String,
        errMsg: String
    ) {
        CommonUtils.dismissLoadingDialog()
        Toaster.show(errMsg)
    }

    override fun onCancel() {
        CommonUtils.dismissLoadingDialog()
        Toaster.show("您已取消支付")
        activity.viewModel.cancelPay()
        activity.finish()
    }
}
