/*
 * Adapts the Alipay SDK callback: it reads the resultStatus entry, which may be null, and posts a
 * PayResultTask to the handler so the listener is notified on that handler's thread.
 */
package app.pay.alipay

import android.os.Handler
import app.listeners.PayResultCallback
import com.jz.jzdj.pay.alipay.AlipayUtil

/**
 * 将支付宝支付结果通过 Handler 投递，并通知 PayResultCallback。
 */
class AlipayResultHandler(
    private val handler: Handler,
    private val listener: PayResultCallback,
) : AlipayUtil.AlipayCallback {

    override fun onPayResult(result: MutableMap<String, String>) {
        val resultStatus = result["resultStatus"]
        handler.post(PayResultTask(resultStatus, listener, result))
    }
}
