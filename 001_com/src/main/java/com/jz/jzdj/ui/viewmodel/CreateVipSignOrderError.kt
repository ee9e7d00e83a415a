/*
 * The suspended caller gets Unit instead of an exception, so it must type-check the Any? result.
 */
package com.jz.jzdj.ui.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 请求失败时以 Unit 恢复等待中的协程
 */
internal class CreateVipSignOrderError(
    private val c: CancellableContinuation<Any?>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Resuming an already resumed continuation throws, so run this at most once.
        c.resume(Unit)
    }
}
