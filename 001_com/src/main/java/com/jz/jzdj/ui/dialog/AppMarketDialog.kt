/*
 * Shows a rating prompt with three exits. Feedback and encourage both report a click event with
 * action, page and element_type parameters, then call onFeedback or onToMarket. Close calls
 * onClose and reports nothing. Every exit ends by dismissing the dialog. Because the binding is
 * inflated at construction, it is usable before show(). show() reports an exposure event with the
 * same parameter set.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.log.ActionLogger
import app.common.setOnSingleClickListener
import com.jz.jzdj.databinding.DialogAppMarketBinding
import com.jz.xydj.R

class AppMarketDialog(context: Activity) :
    Dialog(context, R.style.MyDialog) {

    lateinit var binding : DialogAppMarketBinding
    /**
     * Optional; when null, the buttons only log (where they log) and dismiss.
     */
    var listener : ActionListener?=null

    /**
     * Inflating here instead of in onCreate lets callers reach binding views right after
     * construction.
     */
    init {
        val inflator = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<DialogAppMarketBinding>(
            inflator,
            R.layout.dialog_app_market,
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
        binding.tvLeftAction.setOnSingleClickListener {
            // The trailing block adds extra parameters, and the page source is read twice, once
            // for the event and once for the page parameter.
            ActionLogger.reportClick("pop_score_ridicule-click",PageSourceManager.getPageSourceOrDefault("")) {
                putAny(key = "action", value = "click")
                putAny(key = "page", value = PageSourceManager.getPageSourceOrDefault(""))
                putAny(key = "element_type", value = "pop_score_ridicule")
            }
            // The listener runs before dismiss, while the dialog is still showing.
            listener?.onFeedback()
            dismiss()
        }
        binding.tvRightAction.setOnSingleClickListener {
            ActionLogger.reportClick("pop_score_encourage-click",PageSourceManager.getPageSourceOrDefault("")) {
                putAny(key = "action", value = "click")
                putAny(key = "page", value = PageSourceManager.getPageSourceOrDefault(""))
                putAny(key = "element_type", value = "pop_score_encourage")
            }
            listener?.onToMarket()
            dismiss()
        }
        // Unlike the other two buttons, close reports no click event.
        binding.ivClose.setOnSingleClickListener {
            listener?.onClose()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        ActionLogger.reportShow("pop_score-show",PageSourceManager.getPageSourceOrDefault("")) {
            putAny(key = "action", value = "show")
            putAny(key = "page", value = PageSourceManager.getPageSourceOrDefault(""))
            putAny(key = "element_type", value = "pop_score")
        }
    }
    /**
     * One callback for each exit of the dialog, invoked just before it is dismissed.
     */
    interface ActionListener{
        fun onToMarket()
        fun onFeedback()
        fun onClose()
    }
}
