/*
 * Dialog callback for the WeChat payment that was not completed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.pay.WxPayManager

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

class WxPayDialogCallback(
    private val bean: VipPayBean,
    private val activity: ShortVideoActivity2
) : WxNotPayDialog.Callback {
    /**
     * Starts a WeChat payment with the constructor bean's pay parameters, not with payBean, and
     * records that payment was launched.
     */
    override fun onPaySuccess(payBean: VipPayBean) {
        WxPayManager.getInstance().pay(bean.wx_pay_param)
        activity.setPayLaunched(true)
    }

    /**
     * Retry asks the view model for the status of payBean's order.
     */
    override fun onPayRetry(payBean: VipPayBean) {
        (activity.viewModel as ShortVideoViewModel).checkOrderStatus(payBean.order_id)
    }
}
