/*
 * Shows a non-cancelable privacy consent dialog whose two texts contain tappable links to the user
 * agreement, the privacy policy and the data lists. The layout is inflated through data binding
 * when the dialog is constructed. onCreate sizes the window and calls setupLinks, which attaches
 * colored clickable spans at fixed character ranges and wires the agree and disagree buttons to
 * resultCallback. Each span listener opens BaseWebActivity with a title and URL. Dismissing the
 * dialog is left to the caller.
 */
package app.ui.dialog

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
import app.feature.UiUtils
import app.ui.dpToPxFloat
import app.ui.span.ClickableColorSpan
import app.ui.span.ClickableColorSpan.SpanClickListener
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.DialogPrivacyBinding
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange

class PrivacyDialog(context: Context) : Dialog(context, R.style.dialog) {


    /**
     * Inflated with no parent at construction, so the binding's views exist before onCreate sets
     * binding.root as the content.
     */
    val binding = DataBindingUtil.inflate<DialogPrivacyBinding>(
        LayoutInflater.from(context),
        R.layout.dialog_privacy,
        null,
        false
    )

    var resultCallback: PrivacyResultCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // Back presses and outside taps cannot close the dialog, which leaves agree or disagree as
        // the way out.
        this.setCancelable(false)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // The height is the full screen height including the status bar, minus 400dp converted to
        // pixels, truncated to an int.
        attributes.height =
            (UiUtils.getScreenHeightWithStatusBar(context) - 400f.dpToPxFloat).toInt()
        window?.attributes = attributes

        setupLinks()
    }


    fun setupLinks() {
        binding.agreeText.setOnClickListener(this::onAgreeClick)
        binding.disagreeText.setOnClickListener(this::onDisagreeClick)


        // Each link gets its own span instance, and the same instances are attached to both
        // privacy_one and privacy_two below.
        val UserAgreement = ClickableColorSpan("#3A83FF")
        UserAgreement.setSpanClickListener(UserAgreementLinkListener())

        val privacyPolicy = ClickableColorSpan("#3A83FF")
        privacyPolicy.setSpanClickListener(PrivacyPolicyLinkListener())

        val privacyPolicyScrollClick = ClickableColorSpan("#3A83FF")
        privacyPolicyScrollClick.setSpanClickListener(PrivacyPolicyScrollLinkListener())

        val collectionList = ClickableColorSpan("#3A83FF")
        collectionList.setSpanClickListener(CollectionListLinkListener())


        val thirdPartyShareList = ClickableColorSpan("#3A83FF")
        thirdPartyShareList.setSpanClickListener(ThirdPartyShareListLinkListener())


        val privacyOne = SpannableString(
            context?.getString(
                R.string.privacy_one
            )
        )
        // Ranges are character indices into privacy_one, with an inclusive start and an exclusive
        // end, so 11 to 17 colors six characters; they must be updated whenever that string's text
        // changes.
        privacyOne.setSpan(UserAgreement, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyOne.setSpan(privacyPolicy, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyOne.setSpan(privacyPolicyScrollClick, 104, 110, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyOne.setSpan(collectionList, 25, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyOne.setSpan(thirdPartyShareList, 38, 51, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.privacyOneText.text = privacyOne
        // Lets taps on the TextView reach the clickable spans in its text.
        binding.privacyOneText.movementMethod = LinkMovementMethod.getInstance()


        // span positions in privacy_two shift with the length of the app name
        val offset = context.getString(
            R.string.app_name
        ).length - 4
        val privacy_two = SpannableString(context.getString(R.string.privacy_two))
        // With a six-character app name the offset is 2, so this span moves from 31..37 to 33..39;
        // a four-character name leaves the base indices unchanged.
        privacy_two.setSpan(
            UserAgreement,
            31 + offset,
            37 + offset,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacy_two.setSpan(
            privacyPolicy,
            38 + offset,
            44 + offset,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacy_two.setSpan(
            collectionList,
            45 + offset,
            57 + offset,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        privacy_two.setSpan(
            thirdPartyShareList,
            58 + offset,
            71 + offset,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.privacyTwoText.text = privacy_two
        binding.privacyTwoText.movementMethod = LinkMovementMethod.getInstance()


    }

    /**
     * Reports consent but does not dismiss; the callback decides what happens next.
     */
    private fun onAgreeClick(v: View) {
        resultCallback?.onResult(true)
    }


    private fun onDisagreeClick(v: View) {
        resultCallback?.onResult(false)
    }

    fun setOnClickInterface(iOnClickInterface: PrivacyResultCallback) {
        resultCallback = iOnClickInterface
    }


    interface PrivacyResultCallback {
        fun onResult(result: Boolean)
    }




    /**
     * Opens the user agreement page in BaseWebActivity with a fixed title and URL.
     */
    class UserAgreementLinkListener : SpanClickListener {
        override fun onClick(v: View) {
            BaseWebActivity.start(
                "用户协议",
                "https://policy.example/policy/agreement.html"
            )
        }
    }

    /**
     * The URL is chosen by ConfigPresenter.isPrivacyScrollToSwitch at click time, so a config
     * change affects the next tap.
     */
    class PrivacyPolicyLinkListener : SpanClickListener {
        override fun onClick(v: View) {
            BaseWebActivity.start(
                "隐私政策", if (ConfigPresenter.isPrivacyScrollToSwitch()) ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH else ConstantChange.URL_PRIVACY_POLICY
            )
        }
    }

    /**
     * Behaves the same as PrivacyPolicyLinkListener; it backs the separate link range 104 to 110
     * in privacy_one.
     */
    class PrivacyPolicyScrollLinkListener : SpanClickListener {
        override fun onClick(v: View) {
            BaseWebActivity.start(
                "隐私政策", if (ConfigPresenter.isPrivacyScrollToSwitch()) ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH else ConstantChange.URL_PRIVACY_POLICY
            )
        }
    }




    class CollectionListLinkListener : SpanClickListener {
        override fun onClick(v: View) {
            BaseWebActivity.start(
                "收集个人信息明示清单",
                "https://info.example/grxx.html"
            )
        }
    }

    class ThirdPartyShareListLinkListener : SpanClickListener {
        override fun onClick(v: View) {
            BaseWebActivity.start(
                "个人信息第三方共享清单",
                "https://policy.example/policy/SDK.html"
            )
        }
    }


}
