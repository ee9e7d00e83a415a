/*
 * Callback that resumes the waiting coroutine with Unit; the Boolean argument is ignored, whether
 * null or not.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.functions.Function1

class MemberExperienceDismiss(private val c: CancellableContinuation<Unit>) :
    Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        c.resumeWith(Result.success(Unit))
    }

}
