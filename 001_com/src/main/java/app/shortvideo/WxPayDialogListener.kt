/*
 * Handles the unpaid WeChat dialog: paying retries with the stored bean, and closing checks the
 * order status.
 */
package app.shortvideo

import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.WxNotPayDialog
import pay.PayHelper

internal class WxPayDialogListener(
    private val payBean: VipPayBean,
    private val activity: ShortVideoActivity2,
) : WxNotPayDialog.PayCallback {
    override fun onPay(wxNotPayBean: VipPayBean) {
        // Uses the bean captured at construction, not the argument, then flags the activity to
        // show the dialog again.
        PayHelper.WxPayHelper.doPay(payBean.wx_pay_param)
        activity.needWxPayDialog = true
    }

    override fun onClose(wxNotPayBean: VipPayBean) {
        activity.viewModel.checkOrderStatus(wxNotPayBean.order_id)
    }
}
