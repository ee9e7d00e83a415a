/*
 * Phone-number login screen: it checks that an 11-digit number is entered and the privacy box is
 * ticked, asks the view model for an SMS code, and opens the verification-code screen once the
 * returned observable emits. Every text edit recolours the submit button. A LoginSuccessEvent from
 * the event bus closes the page. Analytics events are reported on open, close, show and code
 * request. Finishing or destroying this page also closes the one-key login page, and on destroy
 * its callback is cleared and its waiters are notified.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.ColorUtils
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.ScreenUtils
import com.jz.jzdj.databinding.ActivityLoginBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog
import app.login.OneKeyLoginUtils
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.jz.xydj.R
import com.lib.common.ext.singleClick
import com.lib.common.ext.getTextString
import com.lib.common.ext.isEmpty
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.ext.showStyledToast
import com.lib.common.ext.showToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.loading.LoadStatusEntity
import event.LoginSuccessEvent

/**
 * 登录页面
 */
class LoginActivity :
    BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {


    companion object {
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return true to null
    }

    override fun initView() {
        // The from_page field sends the same OneKeyLoginUtils.getPageTimeout() value that is
        // checked below to choose which tips layout to show.
        ActionLogger.reportAction("page_phone_login_open", describe()) {
            putAny("page", describe())
            putAny("from_page", OneKeyLoginUtils.getPageTimeout())
            putAny("action", "page_view")
        }
        mToolbar.setVisibility(View.GONE)
        binding.ivBack.singleClick {
            //埋点
            ActionLogger.reportClick("page_phone_login_close_button_click", describe()) {
                putAny("action", "click")
                putAny("page", describe())
            }
            finish()
        }
        binding.checkBtn.singleClick {
            // The checkbox state lives only in the view's isSelected flag, which onSubmitClick
            // reads before it sends a code.
            it.isSelected = !it.isSelected
        }
        // Colour the button once for any text already present, since the watcher only fires on
        // later edits.
        updateSubmitButtonColor()
        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onPhoneTextChanged()
            }
        })
        // The colour is only a hint; the click always goes to onSubmitClick, which does the real
        // validation.
        binding.tvGetCode.setOnClickListener {
            onSubmitClick(it)
        }
        // 设置可点击的“用户协议”和“隐私协议”字样
        binding.checkTxt.setMovementMethod(LinkMovementMethod.getInstance())
        // 设置点击链接时的高亮颜色为透明
        binding.checkTxt.setHighlightColor(ColorUtils.getColor(R.color.c_transparent))
        // 设置点击“用户协议”和“隐私协议”字样的监听器
        ScreenUtils.setAgreementText(
            this,
            "我已阅读并同意",
            "《用户协议》",
            "《隐私协议》",
            binding.checkTxt,
            true
        )

        //一键登录获取手机号状态的code为33时
        if (OneKeyLoginUtils.getPageTimeout() == 33) {
            // Only code 33 shows the cash tips with cashValue; any other value shows the normal
            // tips.
            binding.llCashTips.setVisible()
            binding.llNormalTips.setGone()
            binding.tvNewUserRedPacketCash.setText(OneKeyLoginUtils.cashValue)
        } else {
            binding.llCashTips.setGone()
            binding.llNormalTips.setVisible()
        }
        // Focus the field and open the keyboard so the user can start typing at once.
        binding.loginPhone.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.loginPhone, 0)

    }

    private fun onPhoneTextChanged() {
        updateSubmitButtonColor();
    }

    private fun requestSmsCodeFromPrivacy() {
        sendVerificationCode()
    }

    /**
     * Checks run in order: empty field, trimmed length not 11 (for example "1380013800" has 10
     * digits and gets the toast), then an unticked box. Confirming the dialog ticks the box and
     * requests the code only if tvGetCode is enabled.
     */
    private fun onSubmitClick(it: View) {
        if (binding.loginPhone.isEmpty()) "手机号不能为空".showToast()
        else if (binding.loginPhone.text.toString().trim().length != 11) "请先输入正确的手机号".showToast()
        else if (!binding.checkBtn.isSelected) {
            LoginCheckPrivacyDialog(this).run {
                text = binding.checkTxt.text
                confirmCallback = {
                    binding.checkBtn.setSelected(true)
                    if (binding.tvGetCode.isEnabled) {
                        requestSmsCodeFromPrivacy()
                    }
                }
                show()
            }
        } else sendVerificationCode()
    }

    /**
     * The emitted value is ignored, so any emission shows the success toast and hands the
     * untrimmed field text to the verification screen.
     */
    private fun onSmsRequestResult(it: Any?) {
        "验证码发送成功".showStyledToast()
        LoginVerificationCodeActivity.start(this, binding.loginPhone.text.toString())
    }

    private fun updateSubmitButtonColor() {
        val editable = binding.loginPhone.text
        if (editable != null) {
            // This uses the same rule as onSubmitClick, so " 13800138000 " trims to 11 characters
            // and gets the passed colour.
            if (editable.isNotEmpty() && editable.trim().length == 11) {
                binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.color_btn_text_passed))
            } else {
                binding.tvGetCode.setTextColor(ColorUtils.getColor(R.color.color_btn_text_normal))
            }
        }
    }

    private fun sendVerificationCode() {
        //埋点
        ActionLogger.reportClick("page_phone_login_verify_get_click", describe())
        // If the view model returns null, nothing is observed and no navigation happens. Each
        // request adds a new observer bound to this activity's lifecycle.
        viewModel.getLoginCodeCallBack(binding.loginPhone.getTextString())
            ?.observe(this) {
                onSmsRequestResult(it);
            }
    }

    /**
     * This fires because registerEventBus returns true, and it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(event: LoginSuccessEvent) {
        finish()
    }

    /**
     * Only the SMS-login and SMS-code requests show their error message; other failures show
     * nothing here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        val url = loadStatus.requestCode
        if (url == "user/v1/account/sms/login") {
            loadStatus.errorMessage.showToast();
        } else if (url == "user/v1/sms/code") {
            loadStatus.errorMessage.showToast();
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        //埋点
        ActionLogger.reportShow("page_phone_login_view", describe()) {
            putAny("page", describe())
            putAny("from_page", PageSourceManager.getPreviousPageSource())
        }
    }

    override
    fun onDestroy() {
        super.onDestroy()
        // The one-key login callback is dropped, its waiters resumed and its page closed together
        // with this one.
        OneKeyLoginUtils.clearCallback()
        LoginOneKeyActivity.notifyLoginWaiters()
        LoginOneKeyActivity.closePage()
    }

    override fun onPause() {
        super.onPause()
        // When the page is finishing, the one-key page is closed right away instead of waiting for
        // onDestroy, which calls closePage again.
        if (this.isFinishing) {
            LoginOneKeyActivity.closePage()
        }
    }

    /**
     * This name is used as the page value in every analytics event above.
     */
    override fun describe(): String {
        return "page_phone_login"
    }

}
