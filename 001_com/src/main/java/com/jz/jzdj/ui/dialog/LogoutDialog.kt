/*
 * Shows a centered, full-width logout confirmation dialog that cannot be dismissed by the back key
 * or an outside tap. It reports an analytics event when it is shown and when either button is
 * tapped, using the current page source with an empty default. Cancel closes the dialog itself,
 * and confirm is handed to the listener passed to the constructor.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.databinding.DialogLogoutBinding
import com.jz.xydj.R
import com.lib.common.ext.click as throttleClick
import com.jz.jzdj.log.ActionLogger
class LogoutDialog(
    context: Context,
    listener: View.OnClickListener
) : Dialog(context, R.style.MyDialog) {
    val clickListener: View.OnClickListener? = listener
    lateinit var binding: DialogLogoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_logout, null, false
        );
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // The width is set to MATCH_PARENT and the attributes are written back, so the dialog
        // spans the screen width while gravity keeps it vertically centered.
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(wl)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvCancel.throttleClick {
            ActionLogger.reportClick("pop_logoff_click_cancel", PageSourceManager.getPageSourceOrDefault(""))
            dismiss()
        }
        // Confirm does not dismiss the dialog, so the caller's listener must close it or it stays
        // on screen.
        binding.tvConfirm.throttleClick {
            ActionLogger.reportClick("pop_logoff_click_logoff", PageSourceManager.getPageSourceOrDefault(""))
            clickListener?.onClick(it)
        }
    }

    override fun show() {
        super.show()
        ActionLogger.reportShow("pop_logoff_view", PageSourceManager.getPageSourceOrDefault(""))
    }
}
