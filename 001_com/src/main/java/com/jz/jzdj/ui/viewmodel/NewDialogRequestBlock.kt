/*
 * Sets up the new-dialog request. Success runs resumeNewDialog and failure runs
 * NewDialogErrorBlock, both on the same continuation, so the caller gets either a popup bean or
 * Unit.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

/** 请求 block */
internal class NewDialogRequestBlock(private val continuation: CancellableContinuation<Any?>) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = { resumeNewDialog(continuation) }
        rxHttpRequest.onError = NewDialogErrorBlock(continuation)
    }
}
