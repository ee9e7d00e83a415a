/*
 * Answers a JS bridge call by asking NewUserRedPacketDialog to show its dialog, if needed, on the
 * host FragmentActivity, then reports the outcome to the page as JSBean JSON.
 */
package com.jz.jzdj.ui.activity

import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.dialog.NewUserRedPacketDialog
import com.lib.common.ext.LogUtil
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * js回调检测弹窗
 */
suspend fun checkShowNewUserWelfareDialog(
    msg: Any?,
    handler: CompletionHandler<String>?,
    api: WebviewJSBindHelper.JSApi,
    helper: WebviewJSBindHelper
) {
    LogUtil.log(
        "js_bridge checkShowNewUserWelfareDialog $msg, $handler",
        api.logTag
    )

    val activity = helper.hostActivity
    if (activity is FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager ?: return

        val result = NewUserRedPacketDialog.showNewUserRedPacketDialogNecessary(
            fragmentManager,
            true
        )

        // The first value sets the code: true gives 200, false gives 300.
        val code = if (result.first) 200 else 300
        // The nullable second value maps to three texts, so null reports "error" rather than
        // "fail".
        val msg = when (result.second) {
            true -> "success"
            false -> "fail"
            null -> "error"
        }
        handler?.complete(
            JSBean(
                code = code,
                data = msg
            ).toJson()
        )
    }
}
