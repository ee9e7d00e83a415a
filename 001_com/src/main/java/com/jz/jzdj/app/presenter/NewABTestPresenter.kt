/*
 * Keeps the new AB test configuration up to date while limiting how often it is fetched.
 * updateNewABConfig needs a network connection, AB enabled in config and a logged-in user. It
 * skips the fetch if the interval since the last success has not passed or a fetch is already
 * running, and otherwise starts one in the app coroutine scope. requestNewABConfig adds its own
 * 60-second skip once a fetch has succeeded during this launch. All state is plain fields on this
 * singleton.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.app.config.ConfigPresenter
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.appScope
import common.context
import common.isNetworkConnected
import common.newAbConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import logging.log

object NewABTestPresenter {

    /** 最近一次请求成功的时间 */
    private var lastUpdateElapsed = 0L

    /** 正在请求新AB中 */
    private var isRequesting = false

    /** 在本次启动AB请求是否成功 */
    private var hasSucceeded = false

    private var lastRequestMillis = 0L

    /** 请求AB接口 */
    private suspend fun requestNewABConfig(): Boolean {
        // hasSucceeded is never reset, so after one success every call within 60 s of the previous
        // attempt returns false, and the caller then leaves lastUpdateElapsed unchanged.
        if (hasSucceeded && System.currentTimeMillis() - lastRequestMillis <= 60_000) {
            // 本次启动已经请求成功，热启动60秒内不再请求接口
            "在本次启动有ABTest请求成功情况下，热启动60秒内不再请重复请求AB信息".log("new_ab")
            return false
        }
        // Stamped before awaiting, so a failed attempt also starts the 60-second window.
        lastRequestMillis = System.currentTimeMillis()
        return try {
            newAbConfig().await()
            hasSucceeded = true
            "新ab请求成功".log("new_ab")
            true
        } catch (e: Exception) {
            "新ab请求失败".log("new_ab")
            e.printStackTrace()
            false
        }
    }

    fun updateNewABConfig() {
        if (!isNetworkConnected(context()) || !ConfigPresenter.isAbEnabled()) {
            return
        }
        if (User.get() == null) {
            "没有用户态，不请求新ab接口".log("new_ab")
            return
        }
        // Example: in production, a call 10 minutes after a success is skipped because 600,000 <
        // 3,600,000. A lastUpdateElapsed of 0 means no success yet, so there is no wait.
        val interval = if (NetUrl.isProdEnvironment()) 3_600_000 else 30_000
        if (lastUpdateElapsed != 0L && SystemClock.elapsedRealtime() - lastUpdateElapsed < interval) {
            "请求间隔小于$interval 不进行更新".log("new_ab")
            return
        }
        if (isRequesting) {
            "新ab接口请求中，不进行请求".log("new_ab")
            return
        }

        // Set before launch; UNDISPATCHED runs the coroutine at once on the calling thread until
        // its first suspension.
        isRequesting = true
        appScope().launch(start = CoroutineStart.UNDISPATCHED) {
            if (requestNewABConfig()) {
                lastUpdateElapsed = SystemClock.elapsedRealtime()
            }
            // Cleared after both success and failure, because requestNewABConfig catches
            // exceptions and returns false.
            isRequesting = false
        }
    }
}
