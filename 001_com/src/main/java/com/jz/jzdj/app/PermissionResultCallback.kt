/*
 * Adapts a boolean permission result into resuming the waiting coroutine continuation with that
 * value.
 */
package com.jz.jzdj.app

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PermissionResultCallback(
    private val continuation: CancellableContinuation<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        continuation.resume(granted)
    }
}
