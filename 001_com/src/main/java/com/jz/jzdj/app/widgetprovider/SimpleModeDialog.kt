/*
 * A dialog fragment that cannot be cancelled, with close, confirm and decline buttons that each
 * dismiss it. Only confirm first runs the caller's confirmAction. Every dismissal reaches
 * onDismiss, which passes the dialog to dismissCallback after the base handling.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogSimpleModeBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.common.ext.setDebounceClick as setOnDebouncedClick
import com.jz.jzdj.ui.dialog.base.setWidthPercent

/**
 * 极简模式弹窗
 */
class SimpleModeDialog : BaseDialogFragment() {
    /**
     * Runs once per dismissal, whichever button caused it, and after confirmAction when confirm
     * was pressed.
     */
    var dismissCallback: ((DialogInterface) -> Unit)? = null
    /**
     * Read only by tvOk. It runs before dismiss, so it always fires before dismissCallback.
     */
    var confirmAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        setCanceledOnTouchOutside(false)
        // With back press and outside touches both ignored, the three buttons are the only way to
        // close the dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val vb = DialogSimpleModeBinding.inflate(inflater, container, false)
        vb.ivClose.setOnDebouncedClick {
            dismiss()
        }
        vb.tvOk.setOnDebouncedClick { // 确认：先执行回调再关闭
            confirmAction?.invoke()
            dismiss()
        }
        vb.tvNo.setOnDebouncedClick {
            dismiss()
        }
        return vb.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(dialog)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the width of 0.744 of the screen each time the fragment starts.
        setWidthPercent(0.744f)
    }
}
