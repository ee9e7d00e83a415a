/*
 * Shows a centered, full-width dialog with a title, a message and two buttons, and it cannot be
 * cancelled. Callers must set title, message and onConfirm before the dialog is first shown,
 * because onCreate calls initView, which copies them into the views only once. Cancel only
 * dismisses the dialog; OK runs onConfirm and then dismisses it.
 */
package com.lib.dsbridge.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lib.dsbridge.R
import com.lib.dsbridge.databinding.DialogPermisstionBinding
import com.lib.common.ext.click as onClick

class PermisstionDialog(context: Context) : Dialog(context, R.style.MyPermisstionDialog) {

    var message: String? = null
    var type: Int = 0
    var title: String? = null
    var onConfirm: (() -> Unit)? = null
    lateinit var  binding : DialogPermisstionBinding

    init {
        // Inflating in init makes binding usable right after construction, before onCreate runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_permisstion, null, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //设置窗口大小及显示位置
        window?.setGravity(Gravity.CENTER)
        // The width is changed on the attributes object and then applied again through
        // setAttributes, which makes the dialog fill the screen width.
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(layoutParams)
        // Together with setCancelable(false), this stops outside taps and Back from closing the
        // dialog, so only the two buttons dismiss it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }


    private fun initView(){
        binding.tvTitle.text = title ?: ""
        binding.tvTip.text = message ?: ""
        binding.tvCancel.onClick { dismiss() }
        binding.tvOk.onClick {
            onConfirm?.invoke()
            dismiss()
        }
    }
}
