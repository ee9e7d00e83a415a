/*
 * Centered, full-width confirmation dialog that shows an account name and cannot be cancelled by
 * the back key or an outside tap. Close dismisses it, while re-edit and confirm each log a click
 * event and call the listener but leave the dialog open. The name comes from message and is read
 * once in onCreate, so message must be set before the dialog is first shown.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ClickUtils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogWxSureBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.xydj.R
import app.log.PageSourceManager

class WxSureDialog constructor(context: Context) :
    Dialog(context, R.style.dialog){
    private var binding: DialogWxSureBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_wx_sure, null, false
    )
    var listener: SureListener? = null

    /**
     * A null message shows as an empty name.
     */
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val attr = window!!.attributes
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attr
        setCanceledOnTouchOutside(false)
        // With both disabled, only the close button or an explicit dismiss call closes this
        // dialog.
        setCancelable(false)
        binding.tvName.text = message ?: ""
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            dismiss()
        }

        ClickUtils.applySingleDebouncing(binding.tvCancle) {
            ActionLogger.reportAction(
                "pop_confirm_account_click_reedit",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            listener?.onCancel()
        }

        ClickUtils.applySingleDebouncing(binding.tvCommit) {
            ActionLogger.reportAction(
                "pop_confirm_account_click_confirm",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // Hands over the tapped view together with the name as currently displayed, which is
            // message or an empty string.
            listener?.onConfirm(it,binding.tvName.text.toString())
        }
    }

    interface SureListener {
        fun onCancel()
        fun onConfirm(view:View,name:String)
    }
}
