/*
 * Shows a clipboard usage explanation dialog for the web page and reports the user's choice
 * through the bridge handler.
 */
package com.jz.jzdj.ui.activity

import androidx.fragment.app.FragmentActivity
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.common.ext.LogUtil
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

fun WebviewJSBindHelper.checkShowClipBoardTipDialog(msg: Any?, handler: CompletionHandler<String>?) {
    LogUtil.log("js_bridge checkShowClipBoardTipDialog $msg, $handler", webTag)
    val commonActivity = hostActivity as? FragmentActivity
    // If the host is not a FragmentActivity, no dialog appears and the handler is never completed.
    if (commonActivity != null) {
        var result: String? = JSBean(200, "show").toJson().toJson()
        // A progress reply "show" goes out first, so the page knows the dialog is up while the
        // final answer is pending.
        handler?.setProgressData(result)

        CommonDialog.create {
            title = "剪切板使用说明"
            message = "该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容"

            cancelButton = "取消" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                result = JSBean(200, "cancel").toJson().toJson()
                handler?.complete(result)
            }
            confirmButton = "确认" to { dialog: CommonDialog? ->
                dialog?.dismiss()
                // Only confirming stores the global clipboard-agreement flag; cancelling replies
                // "cancel" and stores nothing.
                SPUtils.putGlobalValue("is_agree_clipboard_permission", true)
                result = JSBean(200, "success").toJson().toJson()
                handler?.complete(result)
            }
        }.show(commonActivity.supportFragmentManager, "clip_permission_dialog")
    }
}
