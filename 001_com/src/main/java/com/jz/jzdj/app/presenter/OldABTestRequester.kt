/*
 * Fetches the old A/B test configuration in the background, with throttling at two levels.
 * initABTestConfig needs a network connection, UM initialization and a logged-in user. It also
 * skips when the last success was recent or a request is still running, and otherwise launches
 * requestABTestConfig. Once a config has been cached, requestABTestConfig refuses to fetch again
 * within 60 s. The fetched bean is not kept; only the success and timing flags are updated.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.ABTestConfigBean
import com.jz.jzdj.http.netRequestScope
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import app.common.logInfo
import com.blankj.utilcode.util.NetworkUtils
import com.jz.jzdj.data.repository.ABTestRepository

/**
 * 旧ABTest配置请求器
 */
class OldABTestRequester {
    companion object {
        val instance = OldABTestRequester()
        private var hasCachedConfig: Boolean = false  //是否有老版ABTest配置
        private var lastRequestTime: Long = 0   //上次请求时间（避免热启动时重复请求）

        private var isRequesting = false
        private var lastSuccessTime = 0L
        fun initABTestConfig() {
            if (!NetworkUtils.isConnected()) return
            if (!ConfigPresenter.isUmInitialized()) return
            if (User.get() == null) return
            // The interval is in ms: 3,600,000 is one hour in production, and 30,000 is 30 s
            // elsewhere.
            val intervalMillis = if (NetUrl.isProdEnvironment()) 3600000 else 30000
            if (lastSuccessTime != 0L && SystemClock.elapsedRealtime() - lastSuccessTime < intervalMillis) return
            if (isRequesting) return
            isRequesting = true

            netRequestScope().launch(start = CoroutineStart.UNDISPATCHED) {
                if (requestABTestConfig(instance)) {
                    lastSuccessTime = SystemClock.elapsedRealtime()
                }
                // The flag is cleared after every attempt, whether it succeeded or not, so a later
                // call can retry.
                isRequesting = false
            }
        }

        /**
         * 模拟老版ABTest的请求
         */
        private suspend fun requestABTestConfig(callback: OldABTestRequester): Boolean {
            //避免热启动时重复请求
            if (hasCachedConfig && System.currentTimeMillis() - lastRequestTime <= 60_000) {
                "在有老ABTest配置的情况下，热启动60秒内不再请重复请求老AB信息".logInfo("ab_test")
                return false
            }
            // The time is stored before the fetch, so even a failed attempt restarts the 60 s
            // window once hasCachedConfig is true.
            lastRequestTime = System.currentTimeMillis()

            try {
                val config: ABTestConfigBean = ABTestRepository.fetchOldConfig().await()
                hasCachedConfig = true
                "老ABTest配置请求成功".logInfo("ab_test")
                return true
            } catch (e: Exception) {
                "老ABTest配置请求失败".logInfo("ab_test")
                e.printStackTrace()
            }
            return false
        }
    }

}
