/*
 * Dialog click callback that carries the dialog config and optional JS handler, and passes both
 * with the clicked dialog to obtainCoinClickCallback.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

/**
 * As a (Dialog) -> Unit, an instance can be given wherever a dialog lambda is expected.
 */
internal class ObtainCoinClick(
    private val dialogConfigBean: JSCoinDialogConfigBean,
    private val handler: CompletionHandler<String>?,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        obtainCoinClickCallback(dialogConfigBean, handler, dialog)
    }
}
