/*
 * Answers a web page's request for an A/B test group. The JSON message's ABKey is looked up
 * through ABTestPresenter, and getABResult turns the group into a success or failure reply.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.LogUtil
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import json.JsonHelper
import org.json.JSONObject

fun getABTestResult(
    msg: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi
) {
    LogUtil.log("--==-=- js_bridge getABTestResult $msg, $handler", api.logTag)
    if (msg != null) {
        val jsonObject = JSONObject(msg.toString())
        // Malformed JSON or a missing ABKey throws here instead of reaching the failure reply.
        val key = jsonObject.getString("ABKey")
        if (key.isNullOrBlank().not()) {
            val group = ABTestPresenter.getGroup(key)
            getABResult(handler, group)
            return
        }
    }
    // A null message or blank key ends here with an empty group, which getABResult reports as a
    // failure.
    getABResult(handler, "")
}

fun getABResult(handler: CompletionHandler<String>?, s: String) {
    // An empty group means failure. A null handler gets no reply in either case.
    if (s.isNotEmpty()) {
        //获取成功
        if (handler != null) {
            val newObject = JsonHelper.createJsonObject()
            JsonHelper.addProperty(newObject, "group", s)
            val bean = JSBean.success(newObject)
            handler.complete(bean)
        }
    } else {
        //获取失败
        if (handler != null) {
            handler.complete(JSBean.fail())
        }
    }
}
