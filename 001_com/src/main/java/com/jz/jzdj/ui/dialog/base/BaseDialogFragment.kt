/*
 * Base for dialog fragments. It fixes a frameless R.style.dialog style, reports dismissals to
 * dismissListener after super handles them, and skips show while the fragment is already added.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.jz.xydj.R

abstract class BaseDialogFragment: AppCompatDialogFragment() {
    var dismissListener: ((DialogInterface) -> Unit)? = null
    var showListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.dialog)
        return super.onCreateDialog(savedInstanceState).apply {
            // Fires when the dialog object is built, before it appears on screen, so showListener
            // must be set before show is called.
            showListener?.invoke()
        }
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) {
            return
        }
        super.show(manager, tag)
    }
}
