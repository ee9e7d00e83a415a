/*
 * Shows a centered confirmation dialog for logging off, built from dialog_logoff_tip when it is
 * created. Showing it logs a show event, and each of its two buttons logs its own click event with
 * the current page source before closing the dialog. Only the logoff button reaches the listener
 * set through setOnConfirmListener.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R

/**
 * 注销账号二次确认弹窗。
 */
class LogoffTipDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Stays null until setOnConfirmListener is called; without a listener the logoff button still
     * logs and closes.
     */
    private var listener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(isOk: Boolean)
    }

    // UI Components populated in initViews
    private var logoffBtn: TextView? = null
    private var dismissBtn: TextView? = null

    /**
     * Must run after setContentView in onCreate, because findViewById before that finds nothing
     * and no click handlers would be attached.
     */
    private fun initViews() {
        logoffBtn = findViewById(R.id.logoff_btn)
        dismissBtn = findViewById(R.id.dismiss)

        logoffBtn?.setOnClickListener { v -> onLogoffClick(this, v) }
        dismissBtn?.setOnClickListener { v -> onBackClick(this, v) }
    }

    fun setOnConfirmListener(iOnClickInterface: OnConfirmListener) {
        this.listener = iOnClickInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logoff_tip)
        window?.setGravity(Gravity.CENTER)
        initViews()
    }

    override fun show() {
        super.show()
        // The show event is logged only after super.show() returns.
        ActionLogger.reportShow("pop_write_off_view", PageSourceManager.getPageSourceOrDefault(""))
    }

    companion object {
        /**
         * 处理“back”点击事件。
         */
        private fun onBackClick(dialog: LogoffTipDialog, view: View) {
            ActionLogger.reportClick("pop_write_off_click_back", PageSourceManager.getPageSourceOrDefault(""))
            dialog.dismiss()
        }

        /**
         * 处理“logoff”点击事件。
         */
        private fun onLogoffClick(dialog: LogoffTipDialog, view: View) {
            ActionLogger.reportClick("pop_write_off_click_write_off", PageSourceManager.getPageSourceOrDefault(""))
            // The listener is called with false while the dialog is still showing, and the dismiss
            // comes after it.
            dialog.listener?.onConfirm(false)
            dialog.dismiss()
        }
    }
}
