/*
 * Responds to the WeChat not-paid dialog. onPay relaunches WeChat pay with the constructor's bean,
 * not the payBean argument, and marks a VIP refresh as pending. onClose cancels the order of the
 * payBean passed in.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import payment.WxPayHelper

class WxPayCallback(
    private val bean: VipPayBean, private val activity: ShortVideoActivity2
) : WxNotPayDialog.PayListener {
    override fun onPay(payBean: VipPayBean) {
        WxPayHelper.getInstance().pay(bean.wx_pay_param) //再次拉起支付
        activity.setPendingVipRefresh(true)
    }

    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.cancelOrder(payBean.order_id)
    }
}
