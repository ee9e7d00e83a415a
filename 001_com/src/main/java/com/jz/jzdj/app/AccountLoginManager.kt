/*
 * Performs a device-based account login and records whether a mini-program hold should apply.
 * awaitAccountLogin shares one Deferred among concurrent callers. That login waits for both OAID
 * values, requests young-mode status, logs in with the device id and the saved clipboard text,
 * applies the pop config, stores the user, then launches follow-up work on mainScope.
 * checkClipboardHold sets holdState and holdText, which the login reads and which persist in
 * global preferences.
 */
package com.jz.jzdj.app

import android.text.TextUtils
import com.jz.jzdj.data.repository.UserRepository
import app.common.logWarn
import app.launch.AppInstallTracker
import app.state.checkString
import app.util.DeviceIdentifier
import com.blankj.utilcode.util.ClipboardUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.outlink.fromUserBean
import com.jz.jzdj.app.outlink.saveLinkInfo
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.data.response.MiniProgramConfig
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.user.UserBean
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AccountLoginManager {
    /**
     * Any exception triggers exactly one retry of the whole sequence after a 500 ms pause, and a
     * second failure returns null. Exceptions from handlePopConfig or User.set also cause the
     * retry.
     */
    private suspend fun loginAccount(retry: Boolean = true): UserBean? {
        return try {
            awaitUserCondition()
            YoungModeHelper.requestYoungModeStatus()
            val userBean: UserBean =
                UserRepository.loginByDevice(DeviceIdentifier.getDeviceId(), holdText).await()
            handlePopConfig(userBean.pop_config)
            User.set(userBean)
            doOnUserInit(userBean)
            userBean
        } catch (e: Exception) {
            delay(500L)
            if (retry) {
                loginAccount(retry = false)
            } else {
                null
            }
        }
    }

    @Volatile
    private var loginDeferred: Deferred<UserBean?>? = null

    /**
     * NonCancellable keeps a caller's cancellation from stopping the shared login. The lock only
     * guards creating the Deferred, so callers arriving while one is active await the same result.
     * Once an attempt has finished, the next call starts a fresh login instead of reusing it.
     */
    suspend fun awaitAccountLogin(): UserBean? {
        return withContext(NonCancellable) {
            synchronized(AccountLoginManager) {
                if (loginDeferred?.isActive != true) {
                    loginDeferred = async {
                        loginAccount()
                    }
                }
            }
            loginDeferred?.await()
        }
    }

    // Polls up to 50 times, 100 ms apart, until both OAID sources are available
    private suspend fun awaitUserCondition() {
        var rest = 50
        var oaid = ConfigPresenter.getOaid()
        var msaOaid = MsaOaidHelper.msaOaid
        if (TextUtils.isEmpty(oaid) || TextUtils.isEmpty(msaOaid)) {
            if (rest <= 0) {
            } else {
                delay(100L)
                do {
                    logWarn("account login oaid retry time rest:${rest} ", "oaid_state")
                    oaid = ConfigPresenter.getOaid()
                    msaOaid = MsaOaidHelper.msaOaid
                    // Worst case is 50 checks, each preceded by a 100 ms delay (about 5 s). Login
                    // then proceeds with whatever values are present, possibly empty.
                    rest -= 1
                    if (TextUtils.isEmpty(oaid) || TextUtils.isEmpty(msaOaid)) {
                    } else {
                        break
                    }
                    if (rest <= 0) {
                        break
                    }
                    delay(100L)
                } while (true)
            }
        }
        logWarn("account login oaid state:${oaid} ", "oaid_state")
    }

    private fun doOnUserInit(bean: UserBean) {
        // Launched asynchronously, so loginAccount returns before these steps finish, and failures
        // in them do not trigger its retry.
        mainScope.launch {
            AppInstallTracker.markInstallOpened()
            val linkInfo = bean.fromUserBean()
            // Link info carried by the user takes priority, and the delivery deep link is handled
            // only when no id is present.
            if (linkInfo.hasAnyId()) {
                ConfigPresenter.markTeenagerDialogShown()
                saveLinkInfo(linkInfo)
            } else {
                ConfigPresenter.handleDeliveryDeepLink()
            }

            val jobPresent = FloatGoldJobPresent
            jobPresent.refreshSignInfo()

            AppInitHelper.onUserReady()
            if (MainActivity.activityVisible || SplashActivity.isStarted()) {
                logWarn("doOnUserInit:尝试更新abtest", "ab_test")
                NewABTestRequester.updateNewABConfig()
            }
        }
    }


    private val miniProgramTag = "mini_program"
    private val clipboardKeyword = "MiniProgram"

    /**
     * -1 means the clipboard check has not run, 0 means the hold applies, and 1 means it has
     * ended. The stored value is read when the object is first initialised.
     */
    private var holdState = SPUtils.getGlobalValue("mini_program_hold", -1) as Int
    /**
     * Clipboard text containing the keyword, passed along with the device login.
     */
    private var holdText = SPUtils.getGlobalValue("mini_program_hold_text", "") as String
    private var miniProgramConfig: MiniProgramConfig? = null

    /**
     * Setting the state to 1 makes checkClipboardHold skip later and stops handlePopConfig from
     * parsing again.
     */
    fun resetHold() {
        holdState = 1
        holdText = ""
        miniProgramConfig = null
        val spUtils = SPUtils
        spUtils.putGlobalValue("mini_program_hold", holdState)
        spUtils.putGlobalValue("mini_program_hold_text", holdText)
        "小程序承接完成".checkString()
    }

    fun isHoldPassed() = holdState == 0

    fun checkClipboardHold() {
        if (ConstantChange.isNotXyApp()) return

        // Both 0 and 1 mean the check already ran, so only -1 proceeds and the clipboard is read
        // at most once while the stored value stays non-negative.
        if (holdState >= 0) {
            "小程序承接已经执行过，pass".checkString()
            return
        } else {
            "小程序承接读取剪切板".checkString()
        }

        // Clipboard access failures are treated as empty text.
        var clipStr = try {
            ClipboardUtils.getText()?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        "小程序承接剪切板内容：$clipStr".checkString()
        // For example, clipboard "abc MiniProgram x" is kept whole, while "hello" becomes empty.
        holdText = if (clipStr.contains(clipboardKeyword)) {
            clipStr
        } else {
            ""
        }
        val metaChannel = ConfigPresenter.getChannel()
        val condition = metaChannel.contains(miniProgramTag)
        "读取到的渠道名称${metaChannel}:${condition} ".checkString()
        // A channel name containing the tag or a keyword match in the clipboard is enough to
        // enable the hold.
        if (condition || holdText.isNotEmpty()) {
            "符合渠道要求或者剪切板有识别内容： channel:${metaChannel} clip:${holdText}".checkString()
            holdState = 0
        } else {
            holdState = 1
            "剪切板和渠道都不符合要求，小程序承接判定结束".checkString()
        }
        val spUtils = SPUtils
        spUtils.putGlobalValue("mini_program_hold", holdState)
        spUtils.putGlobalValue("mini_program_hold_text", holdText)
    }

    private fun handlePopConfig(popData: String?) {
        // Parses only while the hold is active and only when no config is held yet. Empty or
        // unparseable data ends the hold through resetHold.
        if (holdState == 0) {
            ("小程序承接弹窗配置获取" + popData).checkString()
            if (popData.isNullOrEmpty()) {
                resetHold()
            } else if (miniProgramConfig == null) {
                try {
                    miniProgramConfig = gson.fromJson(
                        popData,
                        MiniProgramConfig::class.java
                    )
                    ("config json:" + miniProgramConfig).checkString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    resetHold()
                }
            }
        }
    }



    /**
     * Null until a pop config is parsed during an active hold, and null again after resetHold.
     */
    fun getMiniProgramConfig(): MiniProgramConfig? {
        return miniProgramConfig
    }
}
