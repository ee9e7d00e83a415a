/*
 * Resumes a waiting coroutine with Unit when a dialog is dismissed, so the caller can suspend
 * until the dialog closes.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation

class DismissUnitResumer(private val continuation: CancellableContinuation<Unit>) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resumeWith(Result.success(Unit))
    }
}
