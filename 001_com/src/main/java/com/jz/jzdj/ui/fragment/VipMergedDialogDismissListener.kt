/*
 * Bridges a dialog dismiss callback to a suspended coroutine, letting the caller await the dialog
 * closing.
 */
package com.jz.jzdj.ui.fragment

import android.content.DialogInterface

import kotlin.Unit
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

/**
 * 会员合并弹窗回调，恢复挂起的协程
 */
private class VipMergedDialogDismissListener(private val continuation: CancellableContinuation<Unit>) :
    (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {
        // A second resume of one continuation throws, so attach each instance to only one dismiss.
        continuation.resume(Unit)
    }
}
