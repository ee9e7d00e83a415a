/*
 * Keeps one shared UMVerifyHelper and tracks whether one-key login is available on the device.
 * setup creates the helper, passes it auth info and calls init to start an environment check. The
 * check's result reaches tokenListener, which sets oneKeySupported and, only for code 600024,
 * starts a pre-login. Apart from this, the object holds a one-shot activity callback that
 * runCallback invokes and then clears.
 */
package com.jz.jzdj.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.lib.common.ext.AppContext
import com.lib.common.ext.LogUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

object OneKeyLoginUtils {

    /**
     * The helper is created only in initHelper, and every call below uses ?., so nothing happens
     * before initHelper runs.
     */
    @SuppressLint("StaticFieldLeak")
    private var verifyHelper: UMVerifyHelper? = null

    /**
     * Starts false, becomes false on any token failure and true only on a success with code
     * 600024.
     */
    var oneKeySupported = false

    var activityCallback: ((Activity) -> Unit)? = null

    var statusCode: Int = 0

    val loginResult = PublishLiveData<Boolean>()
    val preLoginResult = PublishLiveData<Boolean>()

    var token: String = ""

    /**
     * This is handed to getInstance and receives the results of the checkEnvAvailable call in
     * init.
     */
    private val tokenListener: UMTokenResultListener = object : UMTokenResultListener {
        override fun onTokenFailed(result: String) {
            oneKeySupported = false
            LogUtil.log("mCheckListener onTokenFailed：$result", "LoginOneKeyUtils")
        }

        override fun onTokenSuccess(data: String) {
            val tokenRet = UMTokenRet.fromJson(data)
            LogUtil.log("mCheckListener onTokenSuccess：$data", "LoginOneKeyUtils")
            // "600024": the device supports one-key login
            if ("600024" == tokenRet.code) {
                oneKeySupported = true
                LogUtil.log("mCheckListener 终端支持：$data", "LoginOneKeyUtils")
                accelerateLogin(50000)
            }
        }
    }

    /**
     * Both outcomes release the pre-login listener, so it is held only until one result arrives.
     */
    fun accelerateLogin(timeOut: Int): Unit {
        verifyHelper?.accelerateLoginPage(timeOut, object : UMPreLoginResultListener {
            override fun onTokenSuccess(result: String) {
                LogUtil.log("预取号成功:$result", "LoginOneKeyUtils")
                verifyHelper?.releasePreLoginResultListener()
            }

            override fun onTokenFailed(result: String, error: String) {
                LogUtil.log("预取号失败：$error", "LoginOneKeyUtils")
                Log.e("LoginOneKeyUtils", "预取号失败：, $error")
                verifyHelper?.releasePreLoginResultListener()
            }

        })
    }

    //配置初始参数
    fun init() {
        // This does nothing unless initHelper has already run, which is why setup calls initHelper
        // first.
        verifyHelper?.checkEnvAvailable(2)
        verifyHelper?.setLoggerEnable(true)
    }

    fun clearCallback() {
        activityCallback = null
    }

    fun runCallback(activity: Activity) {
        activityCallback?.invoke(activity)
        // Clearing after the call means a second runCallback does nothing until a new callback is
        // set.
        clearCallback()
    }

    fun initHelper(): UMVerifyHelper? {

        // The outer check skips the lock once the helper exists, and the inner check stops two
        // threads that both passed the outer check from each creating one.
        if (verifyHelper == null) {
            synchronized(this) {
                if (verifyHelper == null) {
                    verifyHelper =
                        UMVerifyHelper.getInstance(AppContext.getContext(), tokenListener)
                }
            }
        }
        return verifyHelper
    }

    fun setup(): Unit {
        // The helper must exist before the auth info is set and the check is started.
        initHelper()
        verifyHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        init()
    }
}
