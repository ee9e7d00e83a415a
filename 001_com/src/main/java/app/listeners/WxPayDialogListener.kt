/*
 * Handles WxNotPayDialog: paying again starts WeChat pay and marks the activity as waiting for a
 * result, while closing cancels the payment in the view model.
 */
package app.listeners

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.PayHelper

/**
 * Callback of [WxNotPayDialog]: pays again with WeChat or closes the payment.
 */
class WxPayDialogListener(
    private val payBean: VipPayBean,
    private val activity: NewVipRechargeActivity
) : WxNotPayDialog.PayCallback {

    override fun onPay(payBean: VipPayBean) {
        // The pay parameters come from the payBean given at construction, not from the one passed
        // to onPay.
        PayHelper.WxPayHelper.pay(this.payBean.wx_pay_param)
        activity.isWaitingForPayResult = true
    }

    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.cancelPay()
    }
}
