/*
 * Turns any thrown error into a message and shows it as a styled toast.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.showStyledToast
import com.lib.common.ext.toMessage

internal object ShowNoticeErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        toMessage(it).showStyledToast()
    }
}
