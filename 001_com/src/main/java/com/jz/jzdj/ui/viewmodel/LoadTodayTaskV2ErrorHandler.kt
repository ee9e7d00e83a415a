/*
 * Shows the message of any failure as a styled toast, exactly as LoadTodayTaskErrorHandler does.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.errorMessage
import com.lib.common.ext.showStyledToast

internal object LoadTodayTaskV2ErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.errorMessage().showStyledToast()
    }
}
