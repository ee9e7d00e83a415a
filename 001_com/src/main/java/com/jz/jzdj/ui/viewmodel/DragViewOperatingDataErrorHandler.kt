/*
 * Throwable callback that hides the floating position, whatever the error.
 */
package com.jz.jzdj.ui.viewmodel

internal class DragViewOperatingDataErrorHandler(
    private val model: MainViewModel,
) : (Throwable) -> Unit{
    override fun invoke(it: Throwable) {
        model.suspendVisibleLive.value = false
    }
}
