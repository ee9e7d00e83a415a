/*
 * Calling it with a dialog delegates to sendSuccessAndDismiss with the stored bean and nullable
 * callback; unlike the two click callbacks, it logs nothing.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

class ObtainCoinSuccessCallback(
    private val bean: JSCoinDialogConfigBean,
    private val callback: CompletionHandler<String>?
): (Dialog) -> Unit{
    override fun invoke(dialog: Dialog) {
        sendSuccessAndDismiss(bean, callback, dialog)
    }

}
