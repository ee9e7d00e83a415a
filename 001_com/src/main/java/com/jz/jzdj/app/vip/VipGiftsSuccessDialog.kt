/*
 * Shows a success dialog that only its close button can dismiss. Its title has a fixed character
 * range recolored and enlarged, and its remainder line is formatted with hour and has its first
 * characters grayed. The styled texts and the close handler reach the layout through a
 * data-binding model. Show and close are logged under the host page tag when one is found.
 */
package com.jz.jzdj.app.vip

import com.jz.jzdj.log.ActionLogger
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.BR
import com.jz.jzdj.app.ext.findBaseFragment
import com.jz.jzdj.databinding.FragmentVipGiftsSuccessBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import dialogmodel.VipGiftsSuccessViewModel
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent

/**
 * hour is passed as the argument of the remainder format string. Its default gives the system the
 * no-argument constructor with which it recreates a shown dialog; such a dialog has lost its hour,
 * so it closes.
 */
class VipGiftsSuccessDialog(val hour: Int? = null) : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so onViewCreated reads it only while the
     * view exists.
     */
    private var binding: FragmentVipGiftsSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentVipGiftsSuccessBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dismissal is only requested here; the dialog is still built and returned, because this
        // method must return one.
        if (hour == null) dismissAllowingStateLoss()
        return super.onCreateDialog(savedInstanceState).also {
            it.setCanceledOnTouchOutside(false)
            this@VipGiftsSuccessDialog.isCancelable = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val title = SpannableStringBuilder()
        title.append(getString(R.string.vip_gifts_success_title))
        // Characters 5 to 8 (end 9 is exclusive) get the color and an 18 dp size; the title string
        // must be at least 9 characters long or setSpan throws.
        title.setSpan(
            ForegroundColorSpan(Color.parseColor("#864F2D")),
            5, 9,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        title.setSpan(
            AbsoluteSizeSpan(18,true),
            5, 9,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val builtTitle = SpannedString(title)
        val remainder = SpannableStringBuilder()
        remainder.append(getString(R.string.vip_gifts_remainder_content_format, hour))
        // The first 5 characters of the formatted remainder are grayed, so that text must be at
        // least 5 characters long.
        remainder.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0, 5,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val builtRemainder = SpannedString(remainder)
        binding.setVariable(BR.model, VipGiftsSuccessViewModel(
            builtTitle,
            builtRemainder,
            this::onCloseClick
        ))
        findBaseFragment?.pageTag?.also {
            ActionLogger.reportShow("pop_get_vip_show", it)
        }
    }

    private fun onCloseClick(view: View) {
        findBaseFragment?.pageTag?.also {
            ActionLogger.reportClick("pop_get_vip_close_click", it)
        }
        dismiss()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
