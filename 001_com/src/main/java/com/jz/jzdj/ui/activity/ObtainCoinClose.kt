/*
 * Dialog close callback that carries the dialog config and optional JS handler, and passes both
 * with the closed dialog to obtainCoinCloseCallback.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * Holds no state beyond its constructor arguments, so it can be invoked more than once.
 */
internal class ObtainCoinClose(
    private val dialogConfigBean: JSCoinDialogConfigBean,
    private val handler: CompletionHandler<String>?,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        obtainCoinCloseCallback(dialogConfigBean, handler, dialog)
    }
}
