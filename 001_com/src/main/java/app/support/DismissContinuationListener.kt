package app.support

import android.content.DialogInterface
import kotlin.Result
import tb.i_2

internal class DismissContinuationListener(
    private val continuation: i_2<Unit>,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Resumes the waiting continuation with Unit on every dismiss.
        this@DismissContinuationListener.continuation.resumeWith(Result.success(Unit))
    }
}
