/*
 * Runs a login flow that routed callers land on. It first tries one-key authorization through a
 * UMVerifyHelper. If that is unavailable or fails, it falls back to LoginDialog in dialog mode
 * (oneKeyIsLogin 1) or to LoginActivity in page mode. Callers either hand a jump callback to
 * openLogin, which OneKeyLoginUtils holds until success, or suspend in awaitLogin, whose
 * continuations wait in a shared companion list. notifyLoginWaiters resumes every queued
 * continuation with the current login state and empties the list. It is reached from the success,
 * failure, cancel, pause and destroy paths.
 */
package com.jz.jzdj.ui.activity

import app.log.PageSourceManager
import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.data.EventBus
import app.login.OneKeyLoginUtils
import app.login3.AuthView
import app.login3.BaseAuthView
import app.data.ValueHolder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.widget.um.Constant
import com.jz.jzdj.databinding.ActivityOneKeyLoginBinding
import com.jz.jzdj.ui.dialog.LoginDialog
import com.jz.jzdj.ui.viewmodel.LoginOneKeyViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showIconToast
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivity
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import app.common.AppContextUtils
import app.common.logWarn
import app.common.setVisibleOrGone
import app.ui.LoadingDialogHelper
import event.FinishEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player.Tagged
import albedor.PageTracker
import com.jz.jzdj.log.ActionLogger

@Route(path = "/app/onKeyLogin")
class LoginOneKeyActivity :
    BaseActivity<LoginOneKeyViewModel, ActivityOneKeyLoginBinding>(R.layout.activity_one_key_login) {

    /**
     * Assigned only in startOneKeyAuth, so the hide and quit calls elsewhere do nothing when
     * one-key auth never started.
     */
    private var verifyHelper: UMVerifyHelper? = null
    /**
     * Built per mode in startOneKeyAuth and released once a token result has been handed to
     * getResultWithToken.
     */
    private var authPage: AuthView? = null
    /**
     * Holds only a dialog created here; a dialog already attached under the tag is reused but not
     * stored.
     */
    private var loginDialog: LoginDialog? = null
    /** Set when page mode hands the login on to LoginActivity, which then resumes the waiters. */
    private var loginHandedOn = false

    companion object {
        // 登录等待队列
        private val pendingContinuations = mutableListOf<CancellableContinuation<Boolean>>()

        @Synchronized
        fun notifyLoginWaiters() {
            // Login state is read once, so every waiter gets the same answer; after a cancelled
            // login, for example, all resume with false.
            val user = User.get()
            val isLoggedIn = user != null && user.isLogin()
            pendingContinuations.forEach { continuation ->
                if (continuation.isActive) {
                    continuation.resume(isLoggedIn)
                }
            }
            // Clearing makes any later call, such as onDestroy after onPause, find nothing left to
            // resume.
            pendingContinuations.clear()
        }

        fun openLogin(
            fromPage: Int,
            isDialog: Int = 0,
            jump: (Activity?) -> Unit = {}
        ) {
            // 如果已登录，直接执行跳转
            if (User.get()?.isLogin() == true) {
                // Already logged in: the jump runs at once against the top activity, and nothing
                // is routed or stored.
                jump(AppContextUtils.getTopActivity())
                return
            }
            // 未登录，启动登录流程
            OneKeyLoginUtils.setCallback(jump)
            // The callback is stored before routing so this activity can run it through
            // runPendingCallback, either on token login success or in initData when the user is
            // already logged in.
            RouterJump.getRouteURL(
                "/app/onKeyLogin", mapOf(
                    "one_key_is_login" to isDialog.toString(),
                    "login_from_page" to fromPage.toString(),
                )
            ).routerBy()
        }

        // Closes an open one-key login page (finishActivity receives the event).
        fun closePage() {
            EventBus.post(FinishEvent())
        }

        // 等待登录的协程方法
        suspend fun awaitLogin(
            fromPage: Int,
            isDialog: Int = 0,
        ): Boolean = suspendCancellableCoroutine { continuation ->
            // 如果已经登录，直接返回 true
            if (User.get()?.isLogin() == true) {
                // Resumes without queuing or opening the login route.
                continuation.resume(true)
                return@suspendCancellableCoroutine
            }

            // 添加到等待队列
            pendingContinuations.add(continuation)

            // Opens the same route as openLogin; the suspended caller continues only when
            // notifyLoginWaiters runs.
            RouterJump.getRouteURL(
                "/app/onKeyLogin", mapOf(
                    "one_key_is_login" to isDialog.toString(),
                    "login_from_page" to fromPage.toString(),
                )
            ).routerBy()
        }

    }

    /**
     * A dialog already attached under "loginDialog" is rebound rather than duplicated. Both
     * branches point its one-key button at startLogin and show that button only while isTokenValid
     * is true.
     */
    fun showLoginDialog() {
        val existingDialog =
            supportFragmentManager.findFragmentByTag("loginDialog") as? LoginDialog
        if (existingDialog != null) {
            existingDialog.oneKeyListener = View.OnClickListener { startLogin() }
            existingDialog.oneKeyVisible = OneKeyLoginUtils.isTokenValid()
        } else {
            val dialog = LoginDialog()
            dialog.oneKeyListener = View.OnClickListener { startLogin() }
            dialog.oneKeyVisible = OneKeyLoginUtils.isTokenValid()
            loginDialog = dialog
            loginDialog?.show(supportFragmentManager, "loginDialog")
        }
    }

    private fun startLogin() {
        // The loading overlay stays up until a token callback, a fallback or onDestroy dismisses
        // it.
        LoadingDialogHelper.showLoading(this, "")
        OneKeyLoginUtils.init()
        startAuthIfAvailable()
    }

    private fun startAuthIfAvailable() {
        // One-key auth starts only when OneKeyLoginUtils reports it is available. Otherwise dialog
        // mode shows LoginDialog through the observer, and page mode hands off to LoginActivity.
        if (OneKeyLoginUtils.isTokenValid()) {
            startOneKeyAuth()
        } else {
            LoadingDialogHelper.dismissLoading()
            // Dialog mode: false on loginResult makes initObserver show LoginDialog.
            if (oneKeyIsLogin == 1) {
                viewModel.loginResult.value = false
            } else {
                // Set before finish so the later onDestroy skips notifyLoginWaiters.
                loginHandedOn = true
                startActivity(LoginActivity::class.java)
                finish()
            }
        }
    }

    /**
     * Only codes 600001 and 600000 act on success. 600001 dismisses LoginDialog in dialog mode and
     * reports analytics, and 600000 passes the token on for the server login.
     */
    private val mTokenResultListener = object : UMTokenResultListener {
        override fun onTokenSuccess(s: String) {
            try {
                val o: UMTokenRet = UMTokenRet.fromJson(s)
                Log.i("LoginOneKeyUtils", "mTokenResultListener onTokenSuccess：${o.code}")
                if ("600001" == o.code) {
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 唤起授权页成功：$s")
                    if (oneKeyIsLogin == 1) {
                        viewModel.loginResult.value = true
                    }
                    ActionLogger.reportShow(
                        "page_one_key_login_view",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        put("page", PageSourceManager.getPageSourceOrDefault(""))
                        put("from_page", PageSourceManager.getPreviousPageSource())
                    }

                    ActionLogger.reportAction(
                        "page_one_key_login_open",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        putAny("action", "page_view")
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        // The "from_page" value is the loginFromPage number stored by initData,
                        // not a page tag.
                        putAny("from_page", OneKeyLoginUtils.getPageTimeout())
                    }
                }
                if ("600000" == o.code) {
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 获取token成功：${o.code}")
                    getResultWithToken(o.getToken())
                    // Released right after the handoff; the login request itself continues
                    // asynchronously.
                    authPage?.release()
                }
            } catch (e: RuntimeException) {
                // Only RuntimeException is caught; it is printed, and the page stays as it is.
                e.printStackTrace()
            }
        }

        override fun onTokenFailed(s: String) {
            val o: UMTokenRet = UMTokenRet.fromJson(s)
            LoadingDialogHelper.dismissLoading()
            // Code 700000 closes the page and resumes waiters with no fallback screen.
            if ("700000" == o.code) {
                finish()
                notifyLoginWaiters()
            } else {
                // Every other failure code falls back the same way as startAuthIfAvailable and
                // also quits the SDK page.
                if (oneKeyIsLogin == 1) {
                    viewModel.loginResult.value = false
                    verifyHelper?.hideLoginLoading()
                    verifyHelper?.quitLoginPage()
                } else {
                    loginHandedOn = true
                    startActivity(LoginActivity::class.java)
                    verifyHelper?.hideLoginLoading()
                    verifyHelper?.quitLoginPage()
                    finish()
                }
            }
            Log.e("LoginOneKeyUtils", "onTokenFailed：$s")
        }
    }

    /**
     * Filled by the Autowired injector. Most checks treat 1 as dialog mode, while initView tests
     * for 0.
     */
    @Autowired(name = "one_key_is_login")
    @JvmField
    var oneKeyIsLogin: Int = 0

    /**
     * Copied into OneKeyLoginUtils by initData and used to choose the entry toast.
     */
    @Autowired(name = "login_from_page")
    @JvmField
    var loginFromPage: Int = 0


    /**
     * A null token only logs: the page stays open, and waiters are not resumed here.
     */
    fun getResultWithToken(token: String?) {
        logWarn(
            "getResultWithToken token ${if (token != null) "***" else "null"}",
            "UM_SAVE_LOGIN"
        )

        if (token != null) {
            // Runs in lifecycleScope, so destroying the activity cancels the request; onDestroy
            // then resumes the waiters.
            lifecycleScope.launch {
                val isSuccess = viewModel.loginWithUmToken(token)
                if (isSuccess) {
                    ActionLogger.reportAction(
                        "login_success",
                        PageSourceManager.getPageSourceOrDefault("")
                    ) {
                        putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                        putAny("success_source", 1)
                    }
                    EventBus.post(ValueHolder<Any>(1114))
                    OneKeyLoginUtils.getLoginStateLive().value = true
                    verifyHelper?.quitLoginPage()
                    // The pending jump runs before finish so it still has this activity as
                    // context.
                    OneKeyLoginUtils.runPendingCallback(this@LoginOneKeyActivity)
                    // There is a 200 ms pause before finishing. Waiters resume after finish with
                    // whatever User.get() then reports.
                    delay(200)
                    finish()
                    notifyLoginWaiters()
                } else {
                    OneKeyLoginUtils.getLoginStateLive().value = false
                    // Failure clears the pending jump, and waiters resume with false.
                    OneKeyLoginUtils.clearCallback()
                    "登录失败".showToast()
                    verifyHelper?.quitLoginPage()
                    // On failure, waiters resume before finish, unlike the success path.
                    notifyLoginWaiters()
                    finish()
                }
            }

        }

    }

    private fun startOneKeyAuth() {
        val helper = OneKeyLoginUtils.getOrCreateHelper()
        verifyHelper = helper
        // Dialog mode uses the DIALOG_PORT UI, and page mode uses CUSTOM_XML.
        authPage = if (oneKeyIsLogin == 1) {
            BaseAuthView.create(
                Constant.UI_TYPE.DIALOG_PORT,
                this,
                helper
            )
        } else {
            BaseAuthView.create(Constant.UI_TYPE.CUSTOM_XML, this, helper)
        }
        authPage?.configure()

        // The listener must be attached before getLoginToken, which is given a 5000 ms timeout.
        verifyHelper?.setAuthListener(mTokenResultListener)
        verifyHelper?.getLoginToken(this, 5000)
    }

    override fun initView() {
        val clz = LoginAuthActivity::class.java
        if (oneKeyIsLogin == 0) {
            // Page mode tracks the SDK's LoginAuthActivity so that its start pushes a page source;
            // dialog mode removes that tracking.
            PageTracker.registerPage(clz.name, "", AuthPageListener())
        } else {
            PageTracker.unregisterPage(clz.name)
        }
        mToolbar.setVisibleOrGone(false)
        // A transparent background leaves the screen underneath visible behind the dialog or auth
        // UI.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun initData() {
        // Stored first because the toasts below and the token-success analytics read it back from
        // OneKeyLoginUtils.
        OneKeyLoginUtils.setPageTimeout(loginFromPage)
        // The toast depends on the source number, and unlisted values show none. For example, 11
        // shows "请先登录", while 14 shows the payment notice.
        when (OneKeyLoginUtils.getPageTimeout()) {
            1, 2 -> "为保证您的账号安全，请完成登录后再进行支付".showIconToast(R.mipmap.ic_toast_smile, 48)
            11 -> "请先登录".showIconToast(R.mipmap.ic_toast_smile, 48)
            12, 13 -> "登录后可提交评分哦".showIconToast(R.mipmap.ic_toast_smile, 48)
            14 -> "为保证您的账号安全，请完成登录后再进行支付".showIconToast(R.mipmap.ic_toast_smile, 48)
            16, 20 -> "请先登录".showIconToast(R.mipmap.ic_toast_smile, 48)
            25, 26, 27 -> "请先登录".showIconToast(R.mipmap.ic_toast_smile, 48)
            32 -> "为保证您的账号安全，请完成登录后再进行支付".showIconToast(R.mipmap.ic_toast_smile, 48)
            36, 37, 38, 39, 40 -> "为保证您的账号安全，请完成登录后再进行支付".showIconToast(R.mipmap.ic_toast_smile, 48)
        }
        if (User.get()?.isLogin() != true) {
            // A lifecycle observer added late is still given onCreate, so the check flag stays
            // true from now until destruction.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    OneKeyLoginUtils.getCheckLive().value = true
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    OneKeyLoginUtils.getCheckLive().value = false
                }
            })
            startLogin()
        } else {

            // Already logged in: the stored jump runs, then the page finishes after 200 ms and
            // waiters resume with true.
            OneKeyLoginUtils.runPendingCallback(this@LoginOneKeyActivity)
            lifecycleScope.launch {
                delay(200)
                finish()
                notifyLoginWaiters()
            }

        }
    }

    /**
     * Receives the FinishEvent posted by closePage. It quits any SDK auth page before finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(event: FinishEvent) {
        verifyHelper?.quitLoginPage()
        finish()
    }

    override fun initObserver() {
        super.initObserver()
        // Only dialog-mode paths post loginResult: true closes LoginDialog, and false shows it.
        viewModel.loginResult.observe(this) {
            if (it) {
                // 授权页已唤起，关闭弹窗
                supportFragmentManager.findFragmentByTag("loginDialog")
                    ?.let { fragment -> fragment as? LoginDialog }
                    ?.dismiss()
            } else {
                // 一键登录不可用，显示弹窗
                showLoginDialog()
            }
        }
    }

    override fun isPageTrackingEnabled(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any loading overlay still showing when the page ends on a path that skipped
        // dismissLoading.
        LoadingDialogHelper.dismissLoading()
        // Page mode resumes the waiters here too, unless LoginActivity has taken the login over.
        if (oneKeyIsLogin == 1 || !loginHandedOn) {
            notifyLoginWaiters()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dialog mode resumes waiters as soon as finishing starts. The list's clear turns the
        // onDestroy call into a no-op.
        if (oneKeyIsLogin == 1 && isFinishing) {
            notifyLoginWaiters()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        if (!onEventLife()) {
            return
        }
        when (event.level) {
            // Level 1121 shows or rebinds LoginDialog.
            1121 -> {
                showLoginDialog()
            }

        }
    }

    /**
     * Only page start acts: it pushes OneKeyLoginPage, so later source lookups return
     * "page_one_key_login".
     */
    class AuthPageListener : PageTracker.AlbeDorListener {
        override fun onPageEnd(javaClassName: String, duration: Long, page: String) {

        }

        override fun onPageStart(javaClassName: String, page: String) {
            PageSourceManager.addPageSource(OneKeyLoginPage())
        }

        class OneKeyLoginPage : Tagged {
            override val pageTag: String
                get() = "page_one_key_login"
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }
}
