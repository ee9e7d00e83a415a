/*
 * Decides when to refetch AB-test groups and runs the fetch. updateNewABConfig checks for the main
 * process, the ConfigPresenter.isUmInitialized result, a logged-in user, a minimum interval and an
 * in-flight flag, then launches requestNewABConfig. That call saves the groups through
 * ABTestPresenter and signals abTestLiveData. Two throttles share the object's state: a wall-clock
 * 60-second window after a successful fetch, and an elapsed-realtime interval that advances only
 * on success.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.ABTestRepository
import app.common.AppContextUtils
import app.common.logWarn
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.jz.jzdj.http.getMainScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object NewABTestRequester {

    /**
     * Set to true after every attempt that gets past the 60-second guard, whether it succeeded or
     * failed, so observers learn that an attempt finished, not that the data changed.
     */
    val abTestLiveData = MutableLiveData<Boolean>()

    // 记录本次启动是否请求成功及请求时间，60秒内不重复请求
    private var lastStartRequestTime = 0L
    private var requestSucceeded = false

    private var lastRequestTime = 0L
    private var requesting = false

    /**
     * Returns true only when groups were fetched and saved; a skipped or failed attempt returns
     * false, which leaves lastRequestTime unchanged.
     */
    private suspend fun requestNewABConfig(): Boolean {
        //在本次启动有新ABTest请求成功情况下，热启动60秒内不再请重复请求AB信息
        if (requestSucceeded && System.currentTimeMillis() - lastStartRequestTime <= 1 * 60 * 1000) {
            logWarn("在本次启动有新ABTest请求成功情况下，热启动60秒内不再请重复请求AB信息", "ab_test")
            return false
        }
        // Stamped before the fetch, so the 60-second window counts from the start of the last
        // successful attempt.
        lastStartRequestTime = System.currentTimeMillis()

        var resultSucceed = false
        try {
            val requestABTest: NewABTestBean =
                ABTestRepository.fetchExpGroup().await()
            logWarn("${requestABTest.groups}", "ab_test")
            ABTestPresenter.saveNewAbData(requestABTest)
            resultSucceed = true
            requestSucceeded = true
        } catch (ex: Exception) {
            logWarn("", "ab_test")
            ex.printStackTrace()
        }
        abTestLiveData.value = true
        return resultSucceed
    }

    fun updateNewABConfig() {
        //获取ABTest
        if (AppContextUtils.isMainProcess(AppContextUtils.getAppContext())
            && ConfigPresenter.isUmInitialized()
        ) {
            if (User.get() == null) {
                logWarn("", "ab_test")
                return
            }
            // The interval is one hour in production and 30 seconds otherwise. For example, in
            // production after a success at elapsed 1,000,000 ms, a call at 3,000,000 ms is only
            // 2,000,000 ms later and is skipped.
            val requestMillis = if (NetUrl.isProdEnvironment()) 60 * 60_000 else 30_000
            val needRequest =
                lastRequestTime == 0L || SystemClock.elapsedRealtime() - lastRequestTime >= requestMillis
            if (!needRequest) {
                logWarn("请求间隔小于${requestMillis}", "ab_test")
                return
            }
            if (requesting) {
                logWarn("", "ab_test")
                return
            }
            requesting = true
            // UNDISPATCHED runs requestNewABConfig on the calling thread up to its first
            // suspension; requesting is cleared when it returns, on success or failure.
            getMainScope().launch(start = CoroutineStart.UNDISPATCHED) {
                val requestResult = requestNewABConfig()
                if (requestResult) {
                    lastRequestTime = SystemClock.elapsedRealtime()
                }
                requesting = false
            }
        }
    }
}
