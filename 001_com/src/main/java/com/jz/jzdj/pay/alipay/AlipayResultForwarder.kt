/*
 * Adapts a raw pay result map into PayCallback calls posted through the given handler, so callers
 * get them on that handler's thread.
 */
package com.jz.jzdj.pay.alipay

import android.os.Handler

class AlipayResultForwarder(private val handler: Handler, private val callback: AlipayUtil.PayCallback) : AlipayUtil.PayResultCallback {
    override fun onResult(result: Map<String, String>) {
        // The status is read on the calling thread. Only the dispatch is posted.
        val resultStatus = result["resultStatus"]
        handler.post {
            dispatchResult(resultStatus, callback, result)
        }
    }

    companion object {
        fun dispatchResult(resultStatus: String?, callback: AlipayUtil.PayCallback, result: Map<String, String>) {
            when (resultStatus) {
                "9000" -> callback.onSuccess()
                "8000" -> callback.onPending()
                "6001" -> callback.onCancel()
                else -> {
                    // Any other status, or none, is a failure. A null status becomes an empty
                    // code, and a missing memo becomes the default message.
                    val desc = result["memo"]
                    callback.onFailure(resultStatus ?: "", desc ?: "支付失败,请重试")
                }
            }
        }
    }
}
