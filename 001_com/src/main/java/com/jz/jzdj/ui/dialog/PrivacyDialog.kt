/*
 * Shows a full-width consent dialog that cannot be cancelled. Its two text blocks carry clickable
 * spans that open policy pages in BaseWebActivity, and it reports the agree or disagree choice to
 * a registered listener. The layout is inflated through data binding when the object is built and
 * installed in onCreate, which then sizes the window and calls setupLinks to wire the two choice
 * texts and the spans. Five span objects, each tied to its own listener, are made once, and four
 * of them are reused in the second block. Their ranges are fixed offsets into the string
 * resources, and nothing in this class dismisses the dialog.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.databinding.DialogPrivacyBinding
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.jzdj.ui.view.ColorClickableSpan
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.dpToPx

class PrivacyDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * onResult receives true from the agree text and false from the disagree text; it is the only
     * way the choice leaves the dialog.
     */
    interface OnPrivacyChoiceListener {
        fun onResult(isOk: Boolean)
    }

    /**
     * Stays null until setOnPrivacyChoiceListener is called, so taps on agree or disagree before
     * then do nothing.
     */
    private var listener: OnPrivacyChoiceListener? = null
    fun setOnPrivacyChoiceListener(listener: OnPrivacyChoiceListener) {
        this.listener = listener
    }

    /**
     * Inflated with no parent when the dialog is constructed, so the views exist before onCreate
     * attaches the root as content.
     */
    private val binding =
        DataBindingUtil.inflate<DialogPrivacyBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_privacy,
            null,
            false
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // With cancel disabled, neither back presses nor outside taps close the dialog, so the
        // user has to pick agree or disagree.
        setCancelable(false)

        val wmLayoutParams = window!!.attributes
        wmLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is the screen height minus the pixel value of 400 dp; if dpToPx(400f) yields
        // 1200, a 2400-pixel-tall screen gives a 1200-pixel dialog.
        wmLayoutParams.height = (ScreenUtils.getScreenHeight(context) - dpToPx(400f)).toInt()

        // Reassigning the attributes is what applies the new width and height to the window.
        window?.attributes = wmLayoutParams

        // Runs after setContentView, so the bound views are attached when handlers and spans are
        // set.
        setupLinks()
    }

    /**
     * 配置协议文本的点击链接
     */
    fun setupLinks() {
        // 配置按钮点击事件
        binding.agreeText.setOnClickListener { onAgreeClicked() }
        binding.disagreeText.setOnClickListener { onDisagreeClicked() }

        // 定义所有链接的样式和点击处理
        val userAgreementSpan = ColorClickableSpan("#3A83FF").apply {
            // Each span object gets exactly one listener and is reused in both text blocks, so a
            // given link opens the same page wherever it appears.
            setClickListener(UserAgreementSpanListener())
        }
        val privacyPolicySpan = ColorClickableSpan("#3A83FF").apply {
            setClickListener(PrivacyPolicySpanListener())
        }
        val privacyPolicySpan1 = ColorClickableSpan("#3A83FF").apply {
            setClickListener(PrivacyPolicyAltSpanListener())
        }
        val personalInfoListSpan = ColorClickableSpan("#3A83FF").apply {
            setClickListener(PersonalInfoListSpanListener())
        }
        val thirdPartySpan = ColorClickableSpan("#3A83FF").apply {
            setClickListener(ThirdPartySharingSpanListener())
        }

        // 1. 配置协议文本 (privacy_one)
        val agreementText = context.getString(R.string.privacy_one)
        // Ranges are start-inclusive, end-exclusive character indices into privacy_one, so 11 to
        // 17 marks six characters; every range must fit inside the string or setSpan throws, and
        // any edit to the resource text means updating these numbers.
        val spannableAgreement = SpannableString(agreementText).apply {
            setSpan(userAgreementSpan, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(privacyPolicySpan, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(privacyPolicySpan1, 104, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(personalInfoListSpan, 25, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(thirdPartySpan, 38, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.privacyOneText.text = spannableAgreement
        // LinkMovementMethod routes taps on the text to clickable spans; without it the link
        // handlers are not reached.
        binding.privacyOneText.movementMethod = LinkMovementMethod.getInstance()

        // The privacy_two offsets assume a four-character app name. A six-character name gives 2
        // and moves every range two characters right, so 31 to 37 becomes 33 to 39. A shorter name
        // gives a negative shift.
        val lengthOfAppName = (context.getString(R.string.app_name)).length - 4
        // 2. 配置第二段文本 (privacy_two)，链接位置随应用名长度偏移
        val infoText = context.getString(R.string.privacy_two)
        val spannableInfo = SpannableString(infoText).apply {
            setSpan(userAgreementSpan, 31 + lengthOfAppName, 37 + lengthOfAppName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(privacyPolicySpan, 38 + lengthOfAppName, 44 + lengthOfAppName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(personalInfoListSpan, 45 + lengthOfAppName, 57 + lengthOfAppName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(thirdPartySpan, 58 + lengthOfAppName, 71 + lengthOfAppName, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.privacyTwoText.text = spannableInfo
        binding.privacyTwoText.movementMethod = LinkMovementMethod.getInstance()
    }

    // --- 事件处理和点击监听器 ---

    private fun onAgreeClicked() {
        // Only reports the choice; the dialog stays open unless the listener dismisses it.
        listener?.onResult(true)
    }

    private fun onDisagreeClicked() {
        listener?.onResult(false)
    }

    /**
     * 点击链接，跳转用户协议
     */
    private class UserAgreementSpanListener : ColorClickableSpan.OnSpanClickListener {
        /**
         * Declared as a nested class rather than an inner one, so it holds no reference to the
         * dialog; it opens the agreement page with a fixed title and address.
         */
        override fun onClick(widget: View) {
            BaseWebActivity.start("用户协议", "https://policy.example/app/agreement.html")
        }
    }

    /**
     * 点击链接，跳转隐私政策
     */
    private class PrivacyPolicySpanListener : ColorClickableSpan.OnSpanClickListener {
        override fun onClick(widget: View) {
            // The mode is checked on every tap rather than when the dialog is built, so the page
            // follows the current ConfigPresenter state.
            val url = if (ConfigPresenter.isSimpleModel()) {
                ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
            } else {
                ConstantChange.URL_PRIVACY_POLICY
            }
            BaseWebActivity.start("隐私政策", url)
        }
    }

    /**
     * Attached only to the extra range in privacy_one; it picks the address exactly as
     * PrivacyPolicySpanListener does.
     */
    private class PrivacyPolicyAltSpanListener : ColorClickableSpan.OnSpanClickListener {
        override fun onClick(widget: View) {
            val url = if (ConfigPresenter.isSimpleModel()) {
                ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH
            } else {
                ConstantChange.URL_PRIVACY_POLICY
            }
            BaseWebActivity.start("隐私政策", url)
        }
    }

    /**
     * 点击链接，跳转收集个人信息明示清单
     */
    private class PersonalInfoListSpanListener : ColorClickableSpan.OnSpanClickListener {
        override fun onClick(widget: View) {
            BaseWebActivity.start("收集个人信息明示清单", "https://info.example/grxx.html")
        }
    }

    /**
     * 点击链接，跳转第三方共享清单
     */
    private class ThirdPartySharingSpanListener : ColorClickableSpan.OnSpanClickListener {
        override fun onClick(widget: View) {
            BaseWebActivity.start("个人信息第三方共享清单", "https://policy.example/app/SDK.html")
        }
    }
}
