/*
 * Shows a centered, full-width confirmation dialog that the user can close only through its two
 * buttons. Callers set message and optional subMessage before calling show, which copies them into
 * the views.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogDeleteBinding
import com.jz.xydj.R
import com.lib.common.ext.setDebouncedClick
import com.lib.common.ext.setVisibleOrGone

class DeleteDialog(context: Context, listener: DeleteListener) : Dialog(context, R.style.MyDialog) {
    var message = ""
    var subMessage = ""
    /**
     * Inflated in the constructor so that show can fill in the texts before super.show triggers
     * onCreate.
     */
    private val binding = DataBindingUtil.inflate<DialogDeleteBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_delete,
        null,
        false,
    )
    var listener: DeleteListener? = listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(lp)
        setCanceledOnTouchOutside(false)
        // Outside taps and back presses are both ignored, so cancel and delete are the only ways
        // out.
        setCancelable(false)

        binding.tvCancel.setOnClickListener { dismiss() }
        // Dismisses before calling onConfirm, so the dialog is already closing when the listener
        // runs.
        binding.tvDelete.setDebouncedClick {
            dismiss()
            listener?.onConfirm()
        }

    }

    override fun show() {
        binding.tvMessage.text = message
        // An empty subMessage hides the second line instead of leaving a blank gap.
        if (TextUtils.isEmpty(subMessage)) {
            binding.tvSubMessage.setVisibleOrGone(false)
        } else {
            binding.tvSubMessage.setVisibleOrGone(true)
            binding.tvSubMessage.text = subMessage
        }
        super.show()
    }

    interface DeleteListener {
        fun onConfirm()
    }
}
