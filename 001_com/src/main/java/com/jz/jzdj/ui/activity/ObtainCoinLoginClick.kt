/*
 * Login button callback: it reports a click event with the current page source, then passes
 * config, handler and dialog to the shared obtainCoinClickCallback.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

internal class ObtainCoinLoginClick(
    private val dialogConfigBean: JSCoinDialogConfigBean,
    private val handler: CompletionHandler<String>?,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // 新人引导弹窗，点击登录按钮
        ActionLogger.reportClick("pop_newer_guide_click_login", PageSourceManager.getPageSourceOrDefault(""))
        // The login variant differs from ObtainCoinClick only by the event reported above.
        obtainCoinClickCallback(dialogConfigBean, handler, dialog)
    }
}
