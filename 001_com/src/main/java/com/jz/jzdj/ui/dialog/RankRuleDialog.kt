/*
 * Shows a centred rule dialog for the rank list page that logs a page view on each show, and logs
 * a separate click event before dismissing from the close icon or the dismiss button.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.jz.xydj.R

class RankRuleDialog(context: Context) : Dialog(context, R.style.dialog) {
    private var ruleDescView: TextView? = null
    private var closeIcon: ImageView? = null
    private var dismissButton: TextView? = null


    /**
     * Logs after super.show() on every show, not only the first.
     */
    override fun show() {
        super.show()
        ActionLogger.reportShow("pop_rank_list_rule_show", pageName) {
            putAny("action", "page_view")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_all_rank_rule)
        window?.setGravity(Gravity.CENTER)
        initViews()
    }


    fun initViews() {
        closeIcon = findViewById(R.id.iv_dialog_close)
        dismissButton = findViewById(R.id.dismiss)
        ruleDescView = findViewById(R.id.tv_rule_desc)

        closeIcon?.setOnClickListener {
            ActionLogger.reportClick("pop_rank_list_rule_close_click", pageName)
            dismiss()
        }
        dismissButton?.setOnClickListener {
            ActionLogger.reportClick("pop_rank_list_rule_button_click", pageName)
            dismiss()
        }
    }

    /**
     * Has no effect before onCreate, since ruleDescView stays null until then; call it after
     * show().
     */
    fun setRuleDesc(ruleDesc: String) {
        ruleDescView?.text = ruleDesc
    }

    private val pageName = "page_rank_list"
}
