/*
 * Shows a non-cancelable, full-width privacy consent dialog whose two text paragraphs hold
 * clickable links that open policy pages in BaseWebActivity. The binding is inflated at
 * construction. onCreate installs it as the content view, sizes the window and then attaches the
 * links through initPolicyLinks. Agree and disagree only forward true or false to the optional
 * callback, which decides what happens next, including dismissing.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.binding2.ColorClickableSpan
import app.common.ScreenUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.DialogPrivacyBinding
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange

/**
 * 隐私政策弹窗
 */
class PrivacyDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Inflated without a parent at construction, so the views exist before onCreate and
     * setContentView receives this root.
     */
    private val binding: DialogPrivacyBinding =
        DataBindingUtil.inflate<DialogPrivacyBinding>(LayoutInflater.from(context), R.layout.dialog_privacy, null, false)

    interface PrivacyCallback {
        fun onResult(result: Boolean)
    }

    private var callback: PrivacyCallback? = null

    /**
     * Neither handler dismisses, and nothing happens if no callback is set. Because the dialog is
     * non-cancelable, it stays open until the callback's receiver closes it.
     */
    private fun onAgreeClick(view: View) {
        callback?.onResult(true)
    }

    private fun onDisagreeClick(view: View) {
        callback?.onResult(false)
    }

    private fun initPolicyLinks() {
        binding.agreeText.setOnClickListener(this::onAgreeClick)
        binding.disagreeText.setOnClickListener(this::onDisagreeClick)

        val userClick = ColorClickableSpan("#3A83FF").apply {
            setOnSpanClickListener(object : ColorClickableSpan.OnSpanClickListener {
                override fun onClick(widget: View) {
                    // 用户协议
                    BaseWebActivity.start("用户协议", "https://docs.example/policy/app/agreement.html")
                }
            })
        }

        val priClick = ColorClickableSpan("#3A83FF").apply {
            setOnSpanClickListener(object : ColorClickableSpan.OnSpanClickListener {
                override fun onClick(widget: View) {
                    // 隐私政策
                    BaseWebActivity.start(
                        "隐私政策",
                        if (ConfigPresenter.isSimpleModel()) ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH else ConstantChange.URL_PRIVACY_POLICY
                    )
                }
            })
        }

        // A second instance is needed because setting the same span object again on one Spannable
        // moves it rather than adding another link.
        val priClickBottom = ColorClickableSpan("#3A83FF").apply {
            setOnSpanClickListener(object : ColorClickableSpan.OnSpanClickListener {
                override fun onClick(widget: View) {
                    // 隐私政策
                    BaseWebActivity.start(
                        "隐私政策",
                        if (ConfigPresenter.isSimpleModel()) ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH else ConstantChange.URL_PRIVACY_POLICY
                    )
                }
            })
        }

        val infoClick = ColorClickableSpan("#3A83FF").apply {
            setOnSpanClickListener(object : ColorClickableSpan.OnSpanClickListener {
                override fun onClick(widget: View) {
                    // 收集个人信息明示清单
                    BaseWebActivity.start(
                        "收集个人信息明示清单",
                        "https://info.example/grxx.html"
                    )
                }
            })
        }

        val thirdClick = ColorClickableSpan("#3A83FF").apply {
            setOnSpanClickListener(object : ColorClickableSpan.OnSpanClickListener {
                override fun onClick(widget: View) {
                    BaseWebActivity.start(
                        "个人信息第三方共享清单",
                        "https://docs.example/policy/app/SDK.html"
                    )
                }
            })
        }


        // Offsets are fixed character indices into privacy_one with exclusive ends, so 11 to 17
        // marks six characters. They must be updated whenever the string changes, and an index
        // beyond its length makes setSpan throw.
        val spanOne = SpannableString(context?.getString(R.string.privacy_one))
        spanOne.apply {
            setSpan(userClick, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 用户协议
            setSpan(priClick, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 隐私政策
            setSpan(priClickBottom, 104, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 隐私政策
            setSpan(infoClick, 25, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(thirdClick, 38, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.privacyOneText.text = spanOne
        // LinkMovementMethod is what makes the ClickableSpan regions respond to taps.
        binding.privacyOneText.movementMethod = LinkMovementMethod.getInstance()


        // 第二段文案中链接的位置随应用名长度偏移
        val name = context.getString(com.qq.e.R.string.app_name).length - 4
        val spanTwo = SpannableString(context.getString(R.string.privacy_two))
        spanTwo.apply {
            // The span objects from the first paragraph are reused here; each is attached only
            // once within this Spannable, so no extra instance is needed.
            setSpan(userClick, name + 31, name + 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(priClick, name + 38, name + 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(infoClick, name + 45, name + 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(thirdClick, name + 58, name + 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.privacyTwoText.text = spanTwo
        binding.privacyTwoText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setCallback(iOnClickInterface: PrivacyCallback) {
        this.callback = iOnClickInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // 设置dialog居中
        val window = window
        window?.setGravity(Gravity.CENTER)
        // Back press and outside taps cannot close the dialog, so the user must answer through one
        // of the two buttons.
        setCancelable(false)
        // 设置宽高
        val window2: Window? = this.window
        // Assumes the window exists once the dialog is being created.
        val lp: WindowManager.LayoutParams = window2!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is the screen height minus 400dp converted to pixels; for example, a 2400px
        // screen at 3x density gives 2400 minus 1200, which is 1200px.
        val height: Int =
            (com.jz.jzdj.app.util.ScreenUtils.getScreenHeight(context) - ScreenUtils.dpToPxFloat(400f)).toInt()
        lp.height = height
        this.window?.setAttributes(lp)
        initPolicyLinks()
    }
}
