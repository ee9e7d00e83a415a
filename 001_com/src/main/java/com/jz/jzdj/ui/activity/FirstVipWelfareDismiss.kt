/*
 * Dialog dismiss callback that resumes the waiting coroutine with Unit, so the suspended caller
 * continues.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.functions.Function1

class FirstVipWelfareDismiss(private val c: CancellableContinuation<Unit>) :
    Function1<DialogInterface, Unit> {
    override fun invoke(p1: DialogInterface) {
        // A continuation can be resumed only once, so this must fire at most once for each
        // suspension.
        c.resumeWith(Result.success(Unit))
    }

}
