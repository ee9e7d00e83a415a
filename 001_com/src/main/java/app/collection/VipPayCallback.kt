/*
 * Handles the WeChat-not-paid dialog: paying retries the WeChat payment and marks the activity as
 * having a payment flow in progress, while closing asks the view model for the order's status.
 */
package app.collection

import app.pay.PayHelper
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.dialog.WxNotPayDialog

internal class VipPayCallback(
    private val bean: VipPayBean,
    private val activity: VideoCollectionDetailsActivity,
) : WxNotPayDialog.PayCallback {
    override fun onPay(payBean: VipPayBean) {
        // Uses wx_pay_param from the bean given at construction, not the payBean passed to this
        // call.
        PayHelper.PayHelperHolder.WxPayHelper.startWxPay(bean.wx_pay_param)
        activity.pendingPaymentFlowActive = true
    }

    override fun onClose(payBean: VipPayBean) {
        activity.viewModel.queryOrderStatus(payBean.order_id)
    }
}
