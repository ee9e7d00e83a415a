/*
 * Zero-argument callback that lets a suspended coroutine continue by resuming it with Unit.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.functions.Function0

class NewUserSignInResumeB(private val continuation: CancellableContinuation<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        continuation.resumeWith(Result.success(Unit))
    }

}
