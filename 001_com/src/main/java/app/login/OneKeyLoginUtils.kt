/*
 * Holds process-wide state for one-key phone login around a single, lazily created verify helper:
 * the helper, a token, a validity flag, a page timeout, a one-shot Activity callback and two
 * live-data channels. init should run first, because getHelper only returns an existing helper and
 * the helper calls made through it do nothing while it is null. init creates the helper, sets its
 * SDK info and starts the environment check. The check's outcome arrives in TokenResultListener,
 * which sets the validity flag and, for the code it tests, begins preloading the login page
 * through PreLoginListener.
 */
package app.login

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import app.ui.AppUtils
import app.ui.logWarn
import com.jz.jzdj.ui.utils.PublishLiveData
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

object OneKeyLoginUtils {
    @SuppressLint("StaticFieldLeak")
    private var helper: UMVerifyHelper? = null

    private var pendingCallback: ((Activity) -> Unit)? = null

    private var pageTimeout: Int=0
    private var tokenValid = false

    private var loginStateLive = PublishLiveData<Boolean?>()
    private var checkLive = PublishLiveData<Boolean?>()

    private var token = ""

    /** The new-user red packet's amount (yuan) that the login is offered with. */
    var cashValue: String = ""
        private set

    fun reportCashValue(value: String) {
        cashValue = value
    }

    private val tokenListener = TokenResultListener()

    fun init() {
        getOrCreateHelper()
        helper?.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
        checkEnv()

    }
    fun getHelper(): UMVerifyHelper? = helper

    fun getLoginStateLive(): PublishLiveData<Boolean?> {
        return loginStateLive
    }

    fun getCheckLive(): PublishLiveData<Boolean?> = checkLive

    fun setCallback(callback: ((Activity) -> Unit)?) {
        pendingCallback = callback
    }

    fun getCallback(): ((Activity) -> Unit)? = pendingCallback

    fun getToken(): String = token

    fun setToken(string: String) {
        token = string
    }

    fun isTokenValid(): Boolean = tokenValid

    fun setTokenValid(boolean: Boolean) {
        tokenValid = boolean
    }

    fun getOrCreateHelper(): UMVerifyHelper? {
        // Double-checked locking: the outer check skips the lock once the helper exists, and the
        // inner check stops two threads from both creating it.
        if (helper == null) {
            synchronized(this) {
                if (helper == null) {
                    helper = UMVerifyHelper.getInstance(
                        AppUtils.getAppContext(),
                        tokenListener
                    )
                }
            }
        }
        return helper
    }

    fun accelerateLogin(timeout: Int) {
        getHelper()?.accelerateLoginPage(timeout,PreLoginListener())
    }

    fun setPageTimeout(time:Int){
        pageTimeout = time
    }

    fun getPageTimeout(): Int = pageTimeout

    fun clearCallback() {
        pendingCallback = null
    }

    fun runPendingCallback(activity: Activity) {
        // The callback is cleared only after it runs, so a later call does nothing unless
        // setCallback is called again.
        pendingCallback?.invoke(activity)
        pendingCallback = null
    }

    fun checkEnv() {
        // Calls the helper through getHelper, so this does nothing if the helper has not been
        // created.
        getHelper()?.checkEnvAvailable(2)
        // 设置日志
        getHelper()?.setLoggerEnable(true)
    }


    class PreLoginListener : UMPreLoginResultListener {
        override fun onTokenSuccess(vendor: String) {
            logWarn("预取号成功:$vendor", "LoginOneKeyUtils")
            val mHelper = getHelper()
            // The pre-login listener is released once a result arrives, on success and on failure
            // alike.
            mHelper?.releasePreLoginResultListener()
        }

        override fun onTokenFailed(vendor: String, ret: String) {
            logWarn("预取号失败：$ret", "LoginOneKeyUtils")
            Log.e("LoginOneKeyUtils", "预取号失败：, $ret")
            getHelper()?.releasePreLoginResultListener()
        }
    }

    class TokenResultListener: UMTokenResultListener {
        override fun onTokenSuccess(ret: String) {
            val tokenPhone = UMTokenRet.fromJson(ret)
            logWarn("mCheckListener onTokenSuccess：$ret", "LoginOneKeyUtils")

            // 终端支持时标记可用，并预加载授权页
            if ("600024" == tokenPhone.code) {
                setTokenValid(true)
                logWarn("mCheckListener 终端支持：$ret", "LoginOneKeyUtils")
                accelerateLogin(50000)
            }
        }

        override fun onTokenFailed(ret: String) {
            // Any failure clears the flag, even if an earlier success had set it.
            setTokenValid(false)
            logWarn("mCheckListener onTokenFailed：$ret", "LoginOneKeyUtils")
        }
    }

}
