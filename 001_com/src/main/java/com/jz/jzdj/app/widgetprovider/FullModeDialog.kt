/*
 * A confirmation dialog that the user can close only with its own buttons. The close icon
 * dismisses it. The OK button calls confirmCallback and then dismisses it. Every dismissal is
 * passed on to dismissCallback, so callers set both callbacks before showing it.
 */
package com.jz.jzdj.app.widgetprovider

import com.lib.common.ext.clickWithDebounce as onSafeClick
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogFullModeBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthPercent

class FullModeDialog : BaseDialogFragment() {

    var dismissCallback: ((DialogInterface) -> Unit)? = null

    var confirmCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // This also blocks the back key, so only the close icon and the OK button end the dialog.
        this.isCancelable = false // 禁用外部点击关闭
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFullModeBinding.inflate(inflater, container, false)
        binding.ivClose.onSafeClick {
            dismiss()
        }
        binding.tvOk.onSafeClick {
            // The callback runs while the dialog is still showing. Because dismissal follows,
            // dismissCallback fires on the OK path too, after confirmCallback.
            confirmCallback?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is reached from both buttons, so it cannot tell a confirm from a close.
        dismissCallback?.invoke(dialog)
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, so the width ratio of 0.744 is applied again after the dialog
        // returns from the background.
        setWidthPercent(0.744f)
    }
}
