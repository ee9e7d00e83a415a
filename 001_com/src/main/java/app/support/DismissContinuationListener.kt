/*
 * Resumes a suspended coroutine with Unit when the dialog is dismissed, so a caller can suspend
 * until dismissal.
 */
package app.support

import android.content.DialogInterface
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

internal class DismissContinuationListener(
    private val continuation: CancellableContinuation<Unit>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Resumes with a success result, so the waiting call returns normally rather than
        // throwing.
        this@DismissContinuationListener.continuation.resumeWith(Result.success(Unit))
    }
}
