/*
 * Handles the page's skeleton-hidden signal by reporting elapsed milliseconds since
 * helper.startTime as page load time. The handler is logged but never completed.
 */
package com.jz.jzdj.ui.activity

import com.lib.common.ext.LogUtil
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

fun hiddenSkeleton(
    msg: Any?, handler: CompletionHandler<String>?, api: WebviewJSBindHelper.JSApi, helper: WebviewJSBindHelper
) {
    LogUtil.log("js_bridge hiddenSkeleton $msg, $handler", api.logTag)
    helper.onPageLoadTime(TimeDateUtils.getCurrentTimeMillis() - helper.startTime)
}
