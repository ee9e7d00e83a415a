/*
 * Shows a dialog after an invitation code is bound, and the user cannot cancel it. Its message and
 * button text depend on whether the user is logged in. The message comes from a string resource,
 * and its first characters are drawn in white. Confirming sends a click report, asks the dialog to
 * dismiss and then runs the listener inside activity.runActIfNeedLogin. The close button only
 * dismisses. The binding exists only between onCreateView and onDestroyView.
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
import com.jz.jzdj.app.act.increase.model.InviteeBindPackModel
import com.jz.jzdj.databinding.DialogInviteeBindPackBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.lib.base_module.User
import ext.runScaleAnimation
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import com.jz.jzdj.ui.dialog.base.tryDismiss

class InviteeBindPackDialog : BaseDialogFragment() {
    private var binding: DialogInviteeBindPackBinding? = null
    /**
     * Set by the caller before the user confirms; if it is null, confirming only reports the click
     * and dismisses.
     */
    var listener: ConfirmListener? = null

    /**
     * A fun interface, so callers can assign a Kotlin lambda.
     */
    fun interface ConfirmListener {
        fun onConfirm()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // With both cancel paths off, the model's two callbacks are how the dialog is closed.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInviteeBindPackBinding.inflate(inflater, container, false)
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
        var message: SpannedString
        val isLogin = User.isLogin()
        // Logged in colours the first 2 characters white and logged out the first 3, so each
        // string must be at least that long or setSpan throws.
        if (isLogin) {
            message = getString(R.string.common_bind_success_text).let {
                SpannableStringBuilder().apply {
                    append(it)
                    setSpan(ForegroundColorSpan(Color.WHITE), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.let {
                    // Freezes the built text into an immutable copy before it goes into the model.
                    SpannedString(it)
                }
            }
        } else {
            message = getString(R.string.invite_code_matches_text).let {
                SpannableStringBuilder().apply {
                    append(it)
                    setSpan(ForegroundColorSpan(Color.WHITE), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.let {
                    SpannedString(it)
                }
            }
        }
        // Uses the same isLogin read as the message, so the text and the button always agree.
        val btnText = getString(
            if (isLogin) {
                R.string.increase_btn_text
            } else {
                R.string.invite_bind_with_login_text
            }
        )
        binding.setVariable(13, InviteeBindPackModel(
            message,
            btnText,
            {
                ActionLogger.reportClick("bind_success_pop-get_now-click", PageSourceManager.getPageSourceOrDefault("")) {
                    putParam("bind_success_pop", "block")
                    putParam("get_now", "element_type")
                }
                tryDismiss()
                // The listener is passed inside the block given to runActIfNeedLogin on the host
                // activity, after the dismiss request.
                activity.runActIfNeedLogin {
                    listener?.onConfirm()
                }
            },
            {
                // The close path calls dismiss() directly, unlike the confirm path, which uses
                // tryDismiss().
                dismiss()
            }))

        //展示动画
        binding.avatarIcon.runScaleAnimation()
    }
}
