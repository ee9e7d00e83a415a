/*
 * Shows a two-button confirmation dialog whose binding is inflated at construction and attached in
 * onCreate. The user cannot dismiss it by tapping outside or pressing back. Cancel only dismisses,
 * while confirm reports a click event with action, page and element_type parameters, runs the
 * optional listener and then dismisses.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.log.ActionLogger
import app.common.setOnSingleClickListener
import com.jz.jzdj.databinding.DialogChangeBindTipBinding
import com.jz.xydj.R

class ChangeBindTipDialog(context: Context) :
    Dialog(context, R.style.MyDialog) {

    /**
     * When null, confirm still logs and dismisses but triggers nothing else.
     */
    var listener:(() -> Unit) ?=null

    lateinit var binding : DialogChangeBindTipBinding

    init {
        val inflator = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<DialogChangeBindTipBinding>(
            inflator,
            R.layout.dialog_change_bind_tip,
            null, false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        //非取消显示
        setCanceledOnTouchOutside(false)
        //非取消按钮
        setCancelable(false)
        // Cancel neither logs nor calls the listener.
        binding.tvCancel.setOnSingleClickListener {
            dismiss()
        }
        binding.tvOk.setOnSingleClickListener {
            ActionLogger.reportClick("page_exchange-change_account_pop_confim-click",PageSourceManager.getPageSourceOrDefault("")) {
                putAny(key = "action", value = "click")
                putAny(key = "page", value = PageSourceManager.getPageSourceOrDefault(""))
                putAny(key = "element_type", value = "change_account_pop_confim")
            }
            // Invoked before dismiss, so the callback sees the dialog still showing.
            listener?.invoke()
            dismiss()
        }
    }
}
