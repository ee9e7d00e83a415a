/*
 * Resumes a suspended coroutine with Unit once a dialog is dismissed, so the caller can suspend
 * until the dialog closes.
 */
package app.listeners

import android.content.DialogInterface

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ContinuationDismissListener(private val continuation: CancellableContinuation<Unit>) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resume(Unit)
    }
}
