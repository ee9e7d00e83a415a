/*
 * Shows a centered, full-width notice whose layout is inflated through data binding when the
 * dialog is created. It can be closed only by its close icon or its acknowledge text. Both use
 * debounced clicks and simply dismiss the dialog, because outside touches and the back key are
 * turned off.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBinding
import com.jz.xydj.R
import com.lib.common.ext.onClickDebounce

class WithDrawalSuccessedDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    lateinit var binding: DialogWithDrawalSuccessedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_with_drawal_successed, null, false)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // The window attributes are widened to MATCH_PARENT and then assigned back, so the window
        // applies the new width.
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        setCanceledOnTouchOutside(false)
        // Because cancelling is off, only the two handlers below can dismiss this dialog.
        setCancelable(false)
        binding.ivClose.onClickDebounce {
            dismiss()
        }
        binding.tvKnow.onClickDebounce {
            dismiss()
        }
    }

}
