/*
 * Adapts a dialog callback: hands the dialog and the optional JS completion handler to
 * completeFailure.
 */
package com.jz.jzdj.ui.activity

import android.app.Dialog
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

internal class NewDialogOpenListener(
    private val jsCallback: CompletionHandler<String>?
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        completeFailure(jsCallback, it)
    }
}
