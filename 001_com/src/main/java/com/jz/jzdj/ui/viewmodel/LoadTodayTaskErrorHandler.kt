/*
 * Turns any failure into its error message and shows that message as a styled toast.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.errorMessage
import com.lib.common.ext.showStyledToast

internal object LoadTodayTaskErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.errorMessage().showStyledToast()
    }
}
