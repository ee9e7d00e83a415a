/*
 * Shows a centred, full-width dialog asking the user to accept the privacy terms, with two
 * tappable links in its hint text that open web pages. The agree and disagree buttons only report
 * the choice through OnChoiceListener, so the caller must dismiss the dialog.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.databinding.DialogPrivacyCancleBinding
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.clickWithTrigger
import app.binding2.ColorClickableSpan

/**
 * 未同意隐私协议弹窗
 */
class PrivacyCancleDialog(context: Context) : Dialog(context, R.style.MyDialog) {


    /**
     * Inflated at construction with no parent, so the binding's views exist before onCreate
     * installs binding.root as the content.
     */
    var binding: DialogPrivacyCancleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_privacy_cancle,
        null,
        false
    )

    /**
     * While null, both buttons do nothing when tapped.
     */
    var listener: OnChoiceListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        val layoutParams: WindowManager.LayoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams

        // Back presses and outside taps are ignored, so the user has to pick a button.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        //混合设置
        val privacyText = "#3A83FF"
        val privacyLinkSpan = ColorClickableSpan(privacyText)
        privacyLinkSpan.setOnSpanClickListener(PrivacyPolicyLinkListener())
        val agreeLinkSpan = ColorClickableSpan(privacyText)
        agreeLinkSpan.setOnSpanClickListener(UserAgreementLinkListener())
        val sps = SpannableString(context.getString(R.string.privacy_three))
        // Offsets index into the privacy_three string and are end-exclusive: 22..28 covers six
        // characters for the privacy link and 29..35 six for the agreement link, so changing that
        // text means moving them.
        sps.setSpan(privacyLinkSpan, 22, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sps.setSpan(agreeLinkSpan, 29, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.hintText.text = sps
        // Without LinkMovementMethod the clickable spans never get taps; the transparent highlight
        // hides the press colour.
        binding.hintText.movementMethod = LinkMovementMethod.getInstance()
        binding.hintText.highlightColor =
            ColorUtils.getColor(R.color.c_transparent)

        binding.disagreeText.clickWithTrigger {
            listener?.onChoice(false)
        }

        binding.agreeText.clickWithTrigger {
            listener?.onChoice(true)
        }
    }

    interface OnChoiceListener {
        /**
         * 是否同意
         *
         * @param isAgree 是否同意
         */
        fun onChoice(isAgree: Boolean) //是否同意
    }

    class PrivacyPolicyLinkListener : ColorClickableSpan.OnSpanClickListener {
        override fun onClick(widget: View) {
            BaseWebActivity.start(
                "隐私政策", ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
            )
        }
    }

    class UserAgreementLinkListener : ColorClickableSpan.OnSpanClickListener {
        override fun onClick(widget: View) {
            BaseWebActivity.start(
                "用户协议", "https://docs.example/policy/app/agreement.html"
            )
        }
    }
}
