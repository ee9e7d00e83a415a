/*
 * Error callback that drops the throwable and resumes with Unit. That is the same value
 * resumeNewDialog gives when no popup is due.
 */
package com.jz.jzdj.ui.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 请求失败 */
internal class NewDialogErrorBlock(private val continuation: CancellableContinuation<Any?>) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        continuation.resume(Unit)
    }
}
