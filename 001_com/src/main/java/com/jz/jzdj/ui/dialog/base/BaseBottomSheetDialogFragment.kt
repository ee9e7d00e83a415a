/*
 * Base for bottom-sheet dialogs. It applies a frameless style chosen by getStyleRes, passes each
 * dismissal to an optional dismissListener after the framework's own handling, and ignores show
 * calls while the fragment is already added.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.xydj.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    open fun getStyleRes(): Int = R.style.BottomSheetStyle

    var dismissListener: ((DialogInterface) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super builds the dialog, because the style is read when the
        // dialog is created.
        setStyle(STYLE_NO_FRAME, getStyleRes())
        return super.onCreateDialog(savedInstanceState)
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
