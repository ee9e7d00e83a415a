/*
 * Wraps the Alipay SDK. alipayAuth fetches a signed auth string from the server, runs the auth
 * flow and returns an auth code, or an empty string. pay and payAndReport both run a pay task on a
 * new thread and pass the raw result map to a PayResultCallback. pay forwards it as PayCallback
 * calls on the main thread, while payAndReport posts app events instead.
 */
package com.jz.jzdj.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.jz.jzdj.data.repository.VipRepository
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 支付宝支付
 */
object AlipayUtil {
    suspend fun alipayAuth(activity: Activity): String = withContext(Dispatchers.IO) {
        val request = VipRepository.fetchAlipayAuthInfo()
        // A failed request becomes null instead of throwing, so any fetch error yields an empty
        // string.
        val alipayAuthInfo = runCatching { request.await() }.getOrNull()

        if (alipayAuthInfo == null) return@withContext ""
        val sign = alipayAuthInfo.param
        val authInfo = AuthTask(activity)
        // authV2 blocks until the user finishes, which is why the body runs on the IO dispatcher.
        val authResult = authInfo.authV2(sign, true)
        val resultStatus = authResult["resultStatus"]
        var authCode = ""
        val result0 = authResult["result"] ?: ""
        if (result0.isEmpty()) return@withContext ""
        if ("9000" == resultStatus) {
            // 解析 key=value&key=value 形式的授权结果
            val result = HashMap<String, String>()
            // Splits key=value&key=value text, e.g. a=1&b=2 gives a to 1 and b to 2.
            val arr = result0.split("&")
            for (r in arr) {
                val r_key_value = r.split("=")
                result[r_key_value[0]] = r_key_value[1]
            }
            // A code is returned only when status is 9000 and result_code is 200. Otherwise the
            // result is an empty string.
            if (result["result_code"] == "200") {
                authCode = result["auth_code"] ?: ""
            }
        }
        authCode
    }

    private fun payAsync(activity: Activity, payCode: String, callback: PayResultCallback) {
        // payV2 blocks, so it runs on a fresh thread, and the callback is invoked on that thread.
        val payThread = Thread {
            val alipay = PayTask(activity)
            val result = alipay.payV2(payCode, true)
            callback.onResult(result)
        }
        payThread.start()
    }

    fun pay(activity: Activity, payCode: String, callback: PayCallback) {
        // A main-looper handler makes every PayCallback method run on the main thread.
        val handler = Handler(Looper.getMainLooper())
        payAsync(activity, payCode, AlipayResultForwarder(handler, callback))
    }

    fun payAndReport(aliData: String, activity: Activity) {
        payAsync(activity, aliData, PaymentResultHandler())
    }

    interface PayCallback {
        fun onPending() // 支付の確認を待っています。
        fun onSuccess()
        fun onFailure(code: String, message: String)
        fun onCancel()
    }

    interface PayResultCallback {
        fun onResult(result: Map<String, String>)
    }
}
