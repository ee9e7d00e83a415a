/*
 * Shows a centered confirmation dialog from the dialog_logoff_tip layout. It logs an exposure
 * event in show and a click event, with the page source, for either button. Both buttons dismiss
 * the dialog; only the logoff button also calls the optional callback, so setCallback should be
 * called before the dialog is shown.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R

class LogoffDialog(context: Context) : Dialog(context, R.style.dialog) {
    private var logoffButton: TextView? = null
    private var dismissButton: TextView? = null
    private var callback: LogoffCallback? = null

    interface LogoffCallback {
        fun onResult(result: Boolean)
    }

    private fun onLogoffClick(view: View) {
        ActionLogger.reportClick("pop_write_off_click_write_off", PageSourceManager.getPageSourceOrDefault(""))
        callback?.onResult(false)
        dismiss()
    }

    private fun onBackClick(view: View) {
        ActionLogger.reportClick("pop_write_off_click_back", PageSourceManager.getPageSourceOrDefault(""))
        dismiss()
    }

    /**
     * Runs from onCreate after setContentView, because findViewById returns null before the layout
     * is set. Views that are missing are skipped through the safe calls.
     */
    private fun initViews() {
        logoffButton = findViewById(R.id.logoff_btn)
        dismissButton = findViewById(R.id.dismiss)
        logoffButton?.setOnClickListener(this::onLogoffClick)
        dismissButton?.setOnClickListener(this::onBackClick)
    }

    fun setCallback(iOnClickInterface: LogoffCallback) {
        this.callback = iOnClickInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logoff_tip)
        // 设置dialog居中
        val window = window
        window?.setGravity(Gravity.CENTER)
        initViews()
    }

    /**
     * The event is logged after super.show, so it is reported on every show call.
     */
    override fun show() {
        super.show()
        ActionLogger.reportShow("pop_write_off_view", PageSourceManager.getPageSourceOrDefault(""))
    }
}
