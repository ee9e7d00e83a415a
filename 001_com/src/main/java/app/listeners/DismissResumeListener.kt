package app.listeners

import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * DialogInterface.OnDismissListener that resumes the given continuation
 * with the value from the provided [resultHolder] Ref.IntRef.
 */
class DismissResumeListener(
    private val continuation: CancellableContinuation<Int>,
    private val resultHolder: Ref.IntRef
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Resumes with whatever resultHolder holds at dismissal, so it must be set before the
        // dialog is dismissed.
        continuation.resume(resultHolder.element)
    }
}
