/*
 * Turns a raw Alipay pay result into EventBus events and toasts. Statuses 9000 and 8000 post an
 * event carrying a PaymentBean built from the result. 6001 posts a failure event marked as
 * cancelled, and any other status posts the failure event and toasts the SDK memo. Runs on the pay
 * worker thread.
 */
package com.jz.jzdj.pay.alipay

import com.jz.jzdj.pay.PaymentBean
import com.lib.common.ext.showToastAlt
import com.lib.common.util.XLog
import app.data.EventBus
import app.data.ValueHolder
import org.json.JSONObject

internal class PaymentResultHandler : AlipayUtil.PayResultCallback {
    override fun onResult(result: Map<String, String>) {
        var resultInfo = ""
        try {
            // A NullPointerException while serializing is swallowed, leaving jsonStrCallback
            // empty.
            resultInfo = JSONObject(result).toString()
        } catch (_: NullPointerException) {
        }
        val msgBean = PaymentBean().apply {
            jsonStrCallback = resultInfo
            XLog.w("payResult", resultInfo)
            payType = 4
            payMsgBean = PaymentBean.PayMsgBean<Map<String, String>>().apply { fill(result) }
        }
        // Only the 6001 branch sets a value on this holder, a map with status_cancel set to true.
        val eventMsgFail = ValueHolder<Any>(1107)
        val eventMsgOrderPaying = ValueHolder<Any>(1112).apply {
            value = msgBean
        }
        when (result["resultStatus"]) {
            "9000" -> EventBus.post(eventMsgOrderPaying)
            "8000" -> {
                // 8000 posts the same event as 9000 and adds a toast.
                EventBus.post(eventMsgOrderPaying)
                "支付结果确认中".showToastAlt()
            }
            "6001" -> {
                eventMsgFail.value = mapOf("status_cancel" to true)
                EventBus.post(eventMsgFail)
                "您已取消支付".showToastAlt()
            }
            else -> {
                // Also covers a missing resultStatus.
                EventBus.post(eventMsgFail)
                (result["memo"] ?: "支付失败,请重试").showToastAlt()
            }
        }
    }
}
