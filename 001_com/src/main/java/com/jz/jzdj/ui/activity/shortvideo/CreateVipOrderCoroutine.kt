/*
 * Creates a VIP order for the chosen goods and starts payment. Auto-renew goods use a signing
 * order; all other goods use a one-time order. If the result is a VipPayBean, the order id is
 * stored on the activity, the confirm click is reported, a loading dialog opens and payment goes
 * to the channel named by pay_way. If the result is null or of another type, nothing happens.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.helper.CommonUtils
import com.jz.jzdj.pay.alipay.AlipayUtil
import pay.PayHelper
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

class CreateVipOrderCoroutine(private val goods: VipGoodsBean, private val activity: ShortVideoActivity2, private val position: Int) {
    suspend operator fun invoke() {
                val vm = activity.viewModel

                // Both calls take the page position and productId; only autoRene chooses between
                // them.
                val ref: VipPayBean? =
                    if (goods.autoRene) vm.createVipSignOrder(position, goods.productId) as? VipPayBean
                    else vm.createVipOrder(position, goods.productId) as? VipPayBean

                ref?.let { ref ->
                    activity.orderId = ref.order_id

                    ActionLogger.reportAction(
                        "pop_pay_page_confirm_click",
                        "page_drama_detail",
                        ActionType.EVENT_TYPE_CLICK,
                        PayReportAction(goods, ref, activity)
                    )

                    CommonUtils.showLoadingDialog(activity, "支付中...", null)
                    // pay_way 2 pays through AlipayUtil with ali_pay_param. pay_way 1 keeps the
                    // bean on the activity, pays through WxPayHelper with wx_pay_param, and sets
                    // isWxPaying.
                    if (ref.pay_way == 2) {
                        AlipayUtil.payAndReport(ref.ali_pay_param, activity)
                    } else if (ref.pay_way == 1) {
                        activity.wxPayBean = ref
                        PayHelper.WxPayHelper.pay(ref.wx_pay_param)
                        activity.isWxPaying = true
                    }
                }
    }
}
