/*
 * Shows a centered logoff confirmation dialog and reports its display and button clicks as logged
 * actions. onCreate inflates the layout and wires both buttons. The logoff button notifies the
 * optional resultCallback before dismissing, while the dismiss button only logs and closes. The
 * callback must be set before the user taps logoff, or that result is lost.
 */
package app.ui.dialog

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

    /**
     * Assigned in initViews, so it stays null until onCreate has run.
     */
    var logoffButton: TextView? = null

    var dismissButton: TextView? = null


    var resultCallback: LogoffResultCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logoff_tip)
        window?.setGravity(Gravity.CENTER)
        initViews()
    }

    fun initViews(){
        logoffButton = findViewById<TextView>(R.id.logoff_btn)
        dismissButton = findViewById<TextView>(R.id.dismiss)
        logoffButton?.setOnClickListener {
            this.onLogoffClick(it)
        }
        dismissButton?.setOnClickListener{
            this.onBackClick(it)
        }
    }

    private fun onLogoffClick(v:View){
        ActionLogger.reportAction(
            "pop_write_off_click_write_off",
            PageSourceManager.getPageSourceOrDefault("")
        )
        // The only result this dialog ever reports is false.
        resultCallback?.onResult(false)
        this.dismiss()
    }

    private fun onBackClick(v:View){
        ActionLogger.reportAction(
            "pop_write_off_click_back",
            PageSourceManager.getPageSourceOrDefault("")
        )
        this.dismiss()
    }

    fun setOnClickInterface(iOnClickInterface: LogoffResultCallback) {
        resultCallback = iOnClickInterface
    }

    override fun show() {
        super.show()
        // Logged after super.show(), so the view event fires on every show, not only when the
        // dialog is first created.
        ActionLogger.reportShow(
            "pop_write_off_view",
            PageSourceManager.getPageSourceOrDefault("")
        )
    }

    interface LogoffResultCallback {
        fun onResult(result: Boolean)
    }
}
