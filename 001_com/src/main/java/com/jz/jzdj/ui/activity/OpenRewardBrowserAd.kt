/*
 * Reads a scene id from the page's reward request, stores the JS callback on the helper, then
 * starts the video ad with that id. The id stays empty when no request is given.
 */
package com.jz.jzdj.ui.activity

import android.text.TextUtils
import app.common.logWarn
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import org.json.JSONObject

fun WebviewJSBindHelper.openRewardBrowserAd(rewader: Any?,  jsCallback:CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi){
    logWarn("js_bridge openBrowserRewardVideo ${rewader}, ${jsCallback}", api.logTag)
    var scid = ""       //场景值,优先级高
    var scid2 = ""      //场景值，优先级低
    rewader?.let {
        val data = JSONObject("$it")
        val jsonData = data.getJSONObject("data")

        if (jsonData.has("ad_task")){
            scid = jsonData.getInt("ad_task").toString()
        }

        if (jsonData.has("slot")){
            scid2 = jsonData.getInt("slot").toString()
        }

        if (TextUtils.isEmpty(scid) && !TextUtils.isEmpty(scid2)){
            // The slot is used, with "001" appended, only when ad_task is absent. For example,
            // slot 7 gives "7001".
            scid = scid2 + "001"
        }
    }

    this.jsCallback = jsCallback
    showVideoAd(scid)
    logWarn("${scid}","openBrowserRewardVideo")
}
