package app.listeners

import app.helper.CommonUtils
import app.pay.PayHelper

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog

/**
 * Reacts to the WeChat "not paid" dialog, where closing it does nothing. Paying first removes the
 * fragment tagged "WxNotPayDialog", using commitAllowingStateLoss so the commit is also allowed
 * after the activity's state has been saved. Then, only when the bean given at construction has
 * WeChat pay parameters, it shows a loading dialog, sets the activity's wxPayPending flag and
 * starts the WeChat payment. The bean passed to onPay is not used.
 */
class WxPayDialogCallback(
    private val activity: NewVipPayContinueActivity,
    private val payBean: VipPayBean
) : WxNotPayDialog.PayCallback {

    override fun onClose(payVipBean: VipPayBean) {
    }

    override fun onPay(payVipBean: VipPayBean) {
        val f = activity.supportFragmentManager.findFragmentByTag(
            "WxNotPayDialog"
        )
        if (f != null) {
            activity.supportFragmentManager.beginTransaction().remove(f)
                .commitAllowingStateLoss()
        }
        if (payBean.wx_pay_param != null) {
            CommonUtils.showLoadingDialog(activity, "支付中...", null)
            activity.wxPayPending = true
            PayHelper.PayHelperHolder.WxPayHelper.pay(payBean.wx_pay_param!!)
        }
    }
}
