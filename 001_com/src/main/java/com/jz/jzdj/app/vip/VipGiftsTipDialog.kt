/*
 * Shows a dialog, closable only through its buttons, with a title and a summary in which the gift
 * count is recolored; both reach the layout through a data-binding model. The confirm button logs
 * a click and calls the listener given to setOnConfirmListener, which must be set before the
 * dialog is created. The dialog does not dismiss itself on confirm. Show and confirm are logged
 * under the host page tag when one is found.
 */
package com.jz.jzdj.app.vip

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.BR
import com.jz.jzdj.app.ext.findBaseFragment
import com.jz.jzdj.app.vip.model.VipGiftsTip
import com.jz.jzdj.databinding.FragmentVipGiftsTipBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import dialogmodel.VipGiftsTipViewModel
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.jzdj.log.ActionLogger
/**
 * The default data gives the system the no-argument constructor with which it recreates a shown
 * dialog; such a dialog has lost its data and confirm listener, so it closes.
 */
class VipGiftsTipDialog(val data: VipGiftsTip = VipGiftsTip("", 0, 0)) : BaseDialogFragment() {

    private var binding: FragmentVipGiftsTipBinding? = null
    /**
     * When null, as in a dialog that the system recreated, the dialog closes.
     */
    private var onConfirmCallback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentVipGiftsTipBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a listener, as after system recreation, dismissal is requested, but a dialog
        // must still be returned.
        if (onConfirmCallback == null) dismissAllowingStateLoss()
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(false)
            this@VipGiftsTipDialog.isCancelable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val summaryString = getString(R.string.vip_gifts_summary_format, data.vipCount.toString())
        val summarySpan: Spannable = SpannableString.valueOf(summaryString)
        val token = data.vipCount.toString()
        // Only the first occurrence of the count is colored: with vipCount 12, the first "12" in
        // the formatted text. If the text lacks the count, indexOf gives -1 and setSpan throws.
        val tokenIndex = summarySpan.indexOf(token)
        summarySpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#EECC9A")),
            tokenIndex,
            tokenIndex.plus(token.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.setVariable(
            BR.model, VipGiftsTipViewModel(
                data.title,
                summarySpan,
                this::onDismissClick,
                this::onGetVipClick
            )
        )

        findBaseFragment?.pageTag?.also {
            // The event name is sent together with the action, page and element type fields.
            ActionLogger.reportShow("pop_give_vip_show",it){
                putAny("action", "show")
                putAny("page", it)
                putAny("element_type", "pop_give_vip")
            }
        }
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun onGetVipClick(view: View) {
        findBaseFragment?.pageTag?.also {
            ActionLogger.reportClick("pop_give_vip_click",it){
                putAny("action", "click")
                putAny("page", it)
                putAny("element_type", "pop_give_vip_get_vip")
            }
        }
        onConfirmCallback?.invoke()
    }

    /**
     * Passing null makes confirm do nothing beyond logging, and makes a dialog created afterwards
     * close.
     */
    fun setOnConfirmListener(callback: (() -> Unit)?) {
        this.onConfirmCallback = callback
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
