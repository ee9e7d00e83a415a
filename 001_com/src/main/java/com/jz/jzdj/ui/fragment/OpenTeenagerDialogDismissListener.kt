/*
 * Adapts a dialog dismiss callback so that a coroutine suspended while the dialog shows continues
 * once it closes.
 */
package com.jz.jzdj.ui.fragment

import android.content.DialogInterface

import kotlin.Unit
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * 开启青少年模式弹窗回调，恢复挂起的协程
 */
private class OpenTeenagerDialogDismissListener(
    private val continuation: CancellableContinuation<Unit>
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        // Resuming the same continuation twice throws, so each listener instance must fire at most
        // once.
        continuation.resume(Unit)
    }
}
