/*
 * Shows an inviter how many packs they have received, taking the count from the "pack_count"
 * argument and formatting it into a string resource whose first two characters are white. The
 * dialog cannot be cancelled by the user. The claim callback sends a click report and then
 * dismisses, and the close callback only dismisses. The binding lives from onCreateView to
 * onDestroyView.
 */
package com.jz.jzdj.app.act.increase

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.act.increase.model.InviterReceivePackModel
import com.jz.jzdj.databinding.DialogInviterReceivePackBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import ext.runScaleAnimation
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.jzdj.ui.dialog.base.tryDismiss

class InviterReceivePackDialog : BaseDialogFragment() {
    private var binding: DialogInviterReceivePackBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // With both cancel paths off, only the two model callbacks close the dialog.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInviterReceivePackBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setWidthMatchParent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // A bundle without the key gives 0, and a fragment with no arguments gives null, which is
        // then passed to the format.
        val packCount = arguments?.getInt("pack_count")
        val message = getString(R.string.inviter_pack_content_format_text,packCount).let {
            SpannableStringBuilder().apply {
                append(it)
                // The formatted text must be at least 2 characters long, or setSpan throws.
                setSpan(ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                SpannedString(it)
            }
        }
        // The first callback is the claim button and the second is the close button; both end in
        // tryDismiss.
        binding.setVariable(13, InviterReceivePackModel(
            message,{
            //立即领取
            ActionLogger.reportClick("completion_task_pop-open_red_packet-click", PageSourceManager.getPageSourceOrDefault("")) {
                putParam("completion_task_pop", "block")
                putParam("open_red_packet", "element_type")
            }
            tryDismiss()
        }, {
            tryDismiss()
        }))

        //展示动画
        binding.arrowIcon.runScaleAnimation()
    }
}
