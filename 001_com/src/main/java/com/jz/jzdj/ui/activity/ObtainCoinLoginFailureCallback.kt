/*
 * Calling it with a dialog sends the stored bean, the nullable callback and that dialog to
 * sendFailureAndDismiss, without reporting any action first.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

class ObtainCoinLoginFailureCallback(
    private val bean: JSCoinDialogConfigBean,
    private val callback: CompletionHandler<String>?
): (Dialog) -> Unit{
    override fun invoke(dialog: Dialog) {
        sendFailureAndDismiss(bean, callback, dialog)
    }
}
