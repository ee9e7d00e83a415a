/*
 * Handles the choices in the unpaid WeChat dialog: either pay again with the stored order's WeChat
 * parameters, or query the order status.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import pay.WxPayManager

/**
 * 微信未支付回调
 */
class WxPayCallback(
    private val bean: VipPayBean,
    private val activity: NewVipRechargeActivity
) : WxNotPayDialog.Callback {

    override fun payWithWx(payBean: VipPayBean) {
        // Uses the bean from the constructor, not the payBean argument.
        WxPayManager.instance().pay(bean.wx_pay_param)
        NewVipRechargeActivity.handleWxPayResult(activity, true)
    }

    override fun onWxPayNotCompleted(payBean: VipPayBean) {
        (activity.viewModel as NewVipRechargeViewModel).queryOrderStatus()
    }
}
