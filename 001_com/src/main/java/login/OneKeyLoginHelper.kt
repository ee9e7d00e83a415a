/*
 * Keeps a single UMVerifyHelper and a flag saying whether one-key login is supported. initVerify
 * creates the helper once under a lock with tokenListener, then configures it and starts an
 * environment check. The listener's result drives isSupported: a failure clears it, and a success
 * carrying code 600024 sets it and calls accelerateLoginPage.
 */
package login

import android.annotation.SuppressLint
import android.app.Activity
import com.jz.jzdj.ui.utils.PublishLiveData
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import common.AccelerateLoginPageListener
import app.common.logInfo

object OneKeyLoginHelper {

    @SuppressLint("StaticFieldLeak")
    var verifyHelper: UMVerifyHelper? = null

    var isSupported = false
    var loginPageBuilder: ((Activity) -> Unit)? = null
    var checkCount: Int = 0
    var envCheckResult = PublishLiveData<Boolean>()
    var loginResult = PublishLiveData<Boolean>()

    /**
     * 取号监听器
     */
    val tokenListener = object : UMTokenResultListener {
        // Any failure clears support, even after an earlier success.
        override fun onTokenFailed(failedMsg: String) {
            isSupported = false
            logInfo("mCheckListener onTokenFailed：$failedMsg", "LoginOneKeyUtils")
        }

        override fun onTokenSuccess(result: String) {
            val uMTokenRet = UMTokenRet.fromJson(result)
            logInfo("mCheckListener onTokenSuccess：$result", "LoginOneKeyUtils")
            // Only this result code enables support; other successful results leave isSupported
            // unchanged.
            if ("600024" == uMTokenRet.code) {
                // 判断是否可用
                isSupported = true
                logInfo("mCheckListener 终端支持：$result", "LoginOneKeyUtils")
                // 提升授权页拉起的速度
                verifyHelper?.accelerateLoginPage(
                    50000,
                    AccelerateLoginPageListener()
                )
            }
        }
    }


    fun initVerify() {
        // The outer check skips locking once the helper exists; the inner check stops two threads
        // both creating it.
        if (verifyHelper == null) {
            synchronized(OneKeyLoginHelper) {
                if (verifyHelper == null) {
                    // 获取 UMVerifyHelper
                    verifyHelper = UMVerifyHelper.getInstance(AccelerateLoginPageListener.getAppContext(), tokenListener)
                }
            }
        }
        // These setup calls run on every initVerify call, not just the one that created the
        // helper.
        verifyHelper ?.setAuthSDKInfo(
            "YOUR_UMVERIFY_AUTH_SDK_INFO"
        )
        verifyHelper ?.checkEnvAvailable(2)
        verifyHelper ?.setLoggerEnable(true)
    }

}
