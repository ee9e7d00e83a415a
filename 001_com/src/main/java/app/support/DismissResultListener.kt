/*
 * On dismissal, resumes the suspended coroutine with the Int the shared holder contains at that
 * moment, such as the 1 a confirm click stores.
 */
package app.support

import android.content.DialogInterface
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class DismissResultListener(
    private val continuation: CancellableContinuation<Int>,
    private val resultRef: Ref.IntRef,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Reads the holder at dismiss time, not at construction, so later writes are seen.
        this@DismissResultListener.continuation.resumeWith(Result.success(this@DismissResultListener.resultRef.element))
    }
}
