/*
 * Zero-argument callback that resumes the suspended coroutine with Unit when it is invoked.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.functions.Function0

class NewUserSignInResumeA(private val continuation: CancellableContinuation<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        continuation.resumeWith(Result.success(Unit))
    }

}
