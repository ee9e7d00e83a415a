/*
 * Shows a dialog that lists withdrawal failure reasons through a ReasonAdapter and has a close
 * button. It reports a show event on every resume and sets its width through
 * setWidthPercent(0.744f) on start.
 */
package com.jz.jzdj.ui.dialog.viewmodel

import com.jz.jzdj.log.ActionLogger
import adapter.ReasonAdapter
import app.log.PageSourceManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogWithdrawFailReasonBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.common.ext.click as setOnClick
import com.jz.jzdj.ui.dialog.base.setWidthPercent

class WithDrawFailReasonDialogFragment : BaseDialogFragment() {

    private var reasons: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // reasons is set only by setReasons and is not saved in the Bundle, so setReasons must be
        // called before the dialog is created. An instance with null or empty reasons dismisses
        // itself at once, and so does one the system recreates.
        if (reasons.isNullOrEmpty()) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogWithdrawFailReasonBinding.inflate(inflater, container, false)
        // orEmpty gives the adapter a list even when the view is still built after the dismiss
        // above.
        binding.adapter = ReasonAdapter(reasons.orEmpty())
        binding.ivClose.setOnClick {
            dismiss()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ActionLogger.reportShow("page_revenue_help_show") {
            put("action", "show")
            put("page", PageSourceManager.getPageSourceOrDefault(""))
            put("element_type", "page_revenue_icon_help")
        }
    }

    override fun onStart() {
        super.onStart()
        setWidthPercent(0.744f)
    }

    /**
     * Only stores the list; it has no effect on a view that is already built, because the adapter
     * is created in onCreateView.
     */
    fun setReasons(reasons: List<String>?) {
        this.reasons = reasons
    }

}
