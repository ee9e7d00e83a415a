/*
 * Works as a (Dialog) -> Unit function, so a dialog's owner can call it directly; each call logs a
 * click event, then passes the bean, callback and dialog to sendSuccessAndDismiss.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import app.log.PageSourceManager

//新人预登陆弹窗 更多赚币按钮
class ObtainCoinEarnMoreClickCallback(
    private val bean: JSCoinDialogConfigBean,
    private val callback: CompletionHandler<String>?
): (Dialog) -> Unit{
    override fun invoke(dialog: Dialog) {
        // The page source is read when the click happens, not when the callback is built, and the
        // event is logged before the hand-off runs.
        ActionLogger.reportAction("pop_newer_guide_click_earn_more", PageSourceManager.getPageSourceOrDefault(""), ActionType.EVENT_TYPE_CLICK, null)
        sendSuccessAndDismiss(bean, callback, dialog)
    }
}
