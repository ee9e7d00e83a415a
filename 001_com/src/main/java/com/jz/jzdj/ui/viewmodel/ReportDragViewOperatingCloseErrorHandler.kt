/*
 * Ignores the Throwable it receives and sets the model's suspendVisibleLive to true.
 */
package com.jz.jzdj.ui.viewmodel

internal class ReportDragViewOperatingCloseErrorHandler(
    private val model: MainViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.suspendVisibleLive.value = true
    }
}
