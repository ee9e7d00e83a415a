/*
 * Dismiss listener for the mini program hold dialog. Dismissing the dialog resumes the waiting
 * coroutine with true, which ends the caller's suspension.
 */
package com.jz.jzdj.ui.viewmodel

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** 小程序承接弹窗关闭 */
internal class MiniProgramHoldDismissBlock(private val continuation: CancellableContinuation<Boolean>) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        continuation.resume(true)
    }
}
