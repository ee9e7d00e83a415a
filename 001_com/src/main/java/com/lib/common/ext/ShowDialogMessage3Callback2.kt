/*
 * Wraps a no-argument callback as a MaterialDialog listener and ignores the dialog argument.
 */
package com.lib.common.ext

import com.afollestad.materialdialogs.MaterialDialog

internal class ShowDialogMessage3Callback2(val callback: () -> Unit) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        callback()
    }

}
