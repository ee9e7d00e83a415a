package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context

/**
 * Base of the app's plain dialogs: a themed [Dialog] that keeps the context it was made with.
 */
open class BaseDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {
    val hostContext: Context get() = context
}
