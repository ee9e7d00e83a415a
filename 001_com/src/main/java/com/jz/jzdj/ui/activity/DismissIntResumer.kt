/*
 * When a dialog is dismissed, resumes a waiting coroutine with the value held in a shared Int
 * reference, so it reads whatever was stored last.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref

class DismissIntResumer(
    private val continuation: CancellableContinuation<Int>,
    private val result: Ref.IntRef
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resumeWith(Result.success(result.element))
    }
}
