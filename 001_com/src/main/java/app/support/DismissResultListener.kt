package app.support

import android.content.DialogInterface
import kotlin.Result
import kotlin.jvm.internal.Ref
import tb.i_2

internal class DismissResultListener(
    private val continuation: i_2<Int>,
    private val resultRef: Ref.IntRef,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Resumes with whatever resultRef holds at dismiss time, so clicks must set it first.
        this@DismissResultListener.continuation.resumeWith(Result.success(this@DismissResultListener.resultRef.element))
    }
}
