/*
 * Acts as a (Dialog) -> Unit function; calling it with a dialog delegates all work to
 * sendFailureAndDismiss, passing the stored bean and callback.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

class ObtainCoinFailureDismissCallback(
    private val bean: JSCoinDialogConfigBean,
    private val callback: CompletionHandler<String>?
): (Dialog) -> Unit{
    override fun invoke(dialog: Dialog) {
        sendFailureAndDismiss(bean, callback, dialog)
    }

}
