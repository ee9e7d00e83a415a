/*
 * Handles the JS close-page call: it logs it, replies 200 "success", then finishes the host
 * activity.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.JSBean
import com.lib.common.ext.LogUtil
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * js回调关闭页面
 */
suspend fun closePage(
    msg: Any?,
    handler: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    LogUtil.log(
        "js_bridge closePage $msg, $handler",
        api.logTag
    )
    handler?.complete(
        JSBean(
            code = 200,
            data = "success"
        ).toJson()
    )
    // A null host activity still gets the reply, but nothing is finished.
    helper.hostActivity?.finish()
}
