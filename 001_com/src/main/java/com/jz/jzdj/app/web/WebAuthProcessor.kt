/*
 * Handles authorization requests from the web bridge. auth parses the message as JSON, reads its
 * type and launches a coroutine in netRequestScope. For the Alipay type it fetches an auth code
 * and answers the CompletionHandler with a JSBean reply.
 */
package com.jz.jzdj.app.web

import android.app.Activity
import app.json.ensureObject as newJsonObject
import app.json.putString
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.http.netRequestScope
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import kotlinx.coroutines.launch
import org.json.JSONObject

class WebAuthProcessor {

    private suspend fun alipayAuth(activity: Activity,callback: CompletionHandler<String>?) {
        val authCode = AlipayUtil.alipayAuth(activity)
        // An empty code counts as a failure, so the page gets JSBean.fail() rather than an empty
        // authCode.
        if (authCode.isNotEmpty()) {
            callback?.complete(JSBean.success(newJsonObject().apply {
                putString("authCode", authCode)
            }))
            return
        }
        callback?.complete(JSBean.fail())
    }

    fun auth(act: Activity, msg: Any, callback: CompletionHandler<String>?) {
        val jsonObj = JSONObject(msg.toString())
        // optString gives an empty string when type is absent, so no branch below matches.
        val type = jsonObj.optString("type")
        netRequestScope().launch {
            when (type) {
                "zhifubao" -> {
                    alipayAuth(act,callback)
                }
                // nothing is done for WeChat
                "weixin" -> {}
            }
        }
    }
}
