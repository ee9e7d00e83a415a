/*
 * Sets up ad task fields on the helper from the page's message, stores the handler in
 * helper.jsCallback, then calls startTaskAd.
 */
package com.jz.jzdj.ui.activity

import android.text.TextUtils
import com.lib.common.ext.LogUtil
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject

fun openAdsVideo(
    msg: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper
) {
    LogUtil.log("js_bridge openAdsVideo $msg, $handler", api.logTag)
    // Resetting first keeps values from an earlier call from leaking into this one.
    helper.eventTitle = ""
    helper.taskName = ""
    helper.adTask = ""
    if (msg != null) {
        // A message without a "data" object throws here.
        val data = JSONObject(msg.toString()).getJSONObject("data")
        if (data.has("slot")) {
            helper.eventTitle = data.getInt("slot").toString()
        }
        if (data.has("ad_task")) {
            helper.taskName = data.getInt("ad_task").toString()
        }
        // ad_task wins over slot. For example, ad_task 5 gives "5", slot 3 alone gives "3001", and
        // neither leaves adTask empty.
        if (!TextUtils.isEmpty(helper.taskName)) {
            helper.adTask = helper.taskName
        } else if (!TextUtils.isEmpty(helper.eventTitle)) {
            helper.adTask = helper.eventTitle + "001"
        }
    }
    helper.jsCallback = handler
    helper.startTaskAd()
    LogUtil.log("打开广告的js", "openAdsVideo")
}
