/*
 * Runs the second step of phone login, where the user enters the SMS code sent to the number
 * passed in by start. initView reads the phone extra, masks it for display, starts the 60-second
 * resend countdown and opens the keyboard on the code field. goLogin checks the phone and code,
 * then observes the view model's login result. On success it updates login state, runs pending
 * callbacks and closes the page. requestVerifyCode asks for a new code and restarts the same
 * countdown, which onDestroy cancels.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.ext.BoolLiveHolder
import com.jz.jzdj.databinding.ActivityLoginVerificationCodeBinding
import com.jz.jzdj.log.ActionLogger
import app.login.OneKeyLoginUtils
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.jz.xydj.R
import com.lib.common.ext.showErrorToast
import com.lib.common.ext.showSuccessToast
import com.lib.common.ext.throttleClick
import event.LoginSuccessEvent

class LoginVerificationCodeActivity : BaseActivity<LoginViewModel, ActivityLoginVerificationCodeBinding>(R.layout.activity_login_verification_code) {
    private var phone: String?=null
    private var hasReportedView = false


    companion object {
        /**
         * The number is passed under the "phone" extra, which initView reads back; a null or
         * missing extra leaves the masking step skipped.
         */
        fun start(context: Context, phone: String) {
            val intent = android.content.Intent(context, LoginVerificationCodeActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
    /**
     * Counts 60 seconds in 1-second ticks; while it runs the resend button is disabled and greyed,
     * and onFinish turns it back on. Starting it again restarts it from the full 60 seconds.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCountdown.text = "${millisUntilFinished / 1000}s后重新获取"
            binding.tvCountdown.isEnabled = false
            binding.tvCountdown.setTextColor(Color.parseColor("#999999"))
        }

        override fun onFinish() {
            binding.tvCountdown.text = "重新获取"
            binding.tvCountdown.isEnabled = true
            binding.tvCountdown.setTextColor(Color.parseColor("#111214"))
        }
    }


    override fun initView() {
        phone = intent.getStringExtra("phone")
        phone?.let {
            // Keeps the first three digits and everything from index 7, so 12345678901 is shown as
            // 123****8901.
            binding.tvPhone.text = "验证码已发送至 ${it.substring(0, 3)}****${it.substring(7)}"
        }

        mToolbar.visibility = View.GONE
        binding.ivBack.throttleClick {
            ActionLogger.reportClick("page_phone_login_verify_close_click", describe())
            finish()
        }

        // Started at once because the page opens after a code has already been sent, so resending
        // is blocked for the first 60 seconds.
        countDownTimer.start()
        binding.tvLogin.throttleClick {
            goLogin()
        }
        binding.tvCountdown.throttleClick {
            requestVerifyCode()
        }
        binding.etPassword.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // 弹出软键盘
        imm.showSoftInput(binding.etPassword, 0)
    }




    private fun goLogin() {
        if (phone.isNullOrEmpty()) {
            showErrorToast("手机号不能为空")
            return
        }
        // Both checks repeat the ones in requestVerifyCode; the trimmed number must be exactly 11
        // characters.
        if (phone?.trim()?.length != 11) {
            showErrorToast("请先输入正确的手机号")
            return
        }
        val code = binding.etPassword.text.toString()
        if (code.isEmpty()) {
            showErrorToast("验证码不能为空")
            return
        }
        ActionLogger.reportClick("page_phone_login_click_login", describe()) {
            putAny("action", "click")
            putAny("page", describe())
        }

        // A null return from loginCallBack means nothing is observed, so no success steps run; the
        // block runs on each value the LiveData emits.
        viewModel.loginCallBack(phone!!, code)?.observe(this) {
            ActionLogger.reportAction("login_success", describe()) {
                putAny("page", describe())
                putAny("success_source", 2)
            }
            // Login success is published through several separate channels: the login-state
            // LiveData, the shared flag, the app event bus with value 1114, and any pending
            // callback.
            OneKeyLoginUtils.getLoginStateLive().value = true
            BoolLiveHolder.flag.setValue(true)
            app.data.EventBus.post(app.data.ValueHolder<Any>(1114))
            OneKeyLoginUtils.runPendingCallback(this)
            // finish, the waiters' notification and the GreenRobot LoginSuccessEvent run 200 ms
            // later, after the other success steps.
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
                LoginOneKeyActivity.notifyLoginWaiters()
                org.greenrobot.eventbus.EventBus.getDefault().post(LoginSuccessEvent())
            }, 200)
        }
    }

    private fun requestVerifyCode() {
        if (phone.isNullOrEmpty()) {
            showErrorToast("手机号不能为空")
            return
        }
        if (phone?.trim()?.length != 11) {
            showErrorToast("请先输入正确的手机号")
            return
        }
        ActionLogger.reportClick("page_phone_login_verify_reget_click", describe())
        viewModel.getLoginCodeCallBack(phone!!)?.observe(this) {
            showSuccessToast("验证码发送成功")
            // The countdown restarts only after the view model reports the send succeeded, so a
            // failed request leaves the button enabled.
            countDownTimer.start()
        }

    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // The flag makes the show event fire only on the first resume of this activity instance.
        if (!hasReportedView) {
            ActionLogger.reportShow("page_phone_login_verify_view", describe()) {
                putAny("from_page", OneKeyLoginUtils.getPageTimeout())
            }
        }
        hasReportedView = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the binding after the activity is gone.
        countDownTimer.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    override fun describe(): String {
        return "page_phone_login_verify"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()

    }
}
