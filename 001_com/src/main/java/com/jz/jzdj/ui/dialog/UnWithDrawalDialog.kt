/*
 * Shows a centered, full-width notice that can only be closed with its button, optionally
 * replacing the body text with message. The button only dismisses the dialog and runs no callback.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogUnWithDrawalBinding
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce

/**
 * Uses the dialog style, not MyDialog like the other dialogs here.
 */
class UnWithDrawalDialog(context: Context) : Dialog(context, R.style.dialog) {

    var message: String? = null

    private var binding: DialogUnWithDrawalBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_un_with_drawal, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = params
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // A null message leaves the layout's own text in place; set it before the first show.
        message?.let {
            binding.tvContent.text = it
        }

        binding.tvOk.clickWithDebounce {
            dismiss()
        }
    }
}
