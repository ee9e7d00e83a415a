/*
 * Keeps an estimate of server time from a single fetch. requestServerTime fetches the server's
 * current time, and initServerTime turns it into an offset against the monotonic elapsed-realtime
 * clock. getServiceTime adds that offset back. After a successful fetch, TimeDateUtils.curTime is
 * pointed at getServiceTime, and a stored flag can force the device clock instead.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import com.jz.jzdj.data.repository.AppRepository
import app.common.logWarn
import com.jz.jzdj.data.response.ServerTimeBean
import com.jz.jzdj.http.getMainScope
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import java.io.IOException
import kotlinx.coroutines.launch

object ServerTimePresent {

    private var serverTimeInited = false

    /**
     * Read once per process; any read error is treated as false.
     */
    private val isLocalTimeLazy by lazy {
        try {
            SPUtils.getGlobalValue("IS_LOCAL_TIME", false)
        } catch (e: Exception) {
            false
        }
    }

    //获取服务器时间
    fun requestServerTime() {
        // The flag is set only after a fetch succeeds, so calls made while one is in flight each
        // start another fetch; initServerTime keeps the first value.
        if (serverTimeInited) {
            return
        }
        getMainScope().launch {
            try {
                val serverTimeInfo: ServerTimeBean =
                    AppRepository.fetchServerTime().await()
                initServerTime(serverTimeInfo.currentTime)
                TimeDateUtils.curTime = { getServiceTime() }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private var timeOffset = 0L

    @Synchronized
    fun getServiceTime(): Long {
        if (isLocalTime()) {
            return System.currentTimeMillis()
        }
        val serviceTime =
            if (!serverTimeInited) System.currentTimeMillis() else (timeOffset + SystemClock.elapsedRealtime())
        logTime("getServiceTime:${serviceTime}")
        return serviceTime
    }

    fun isLocalTime(): Boolean {
        return isLocalTimeLazy
    }

    @Synchronized
    fun initServerTime(lastServiceTime: Long?) {
        // Null or non-positive times and repeat calls are ignored, so the offset is set at most
        // once.
        if (lastServiceTime == null || lastServiceTime <= 0) {
            return
        } else if (serverTimeInited) {
            return
        }
        val diffTime = SystemClock.elapsedRealtime()
        timeOffset = lastServiceTime - diffTime
        serverTimeInited = true
        logTime("init server time:${TimeDateUtils.formatTimeOnly(lastServiceTime)}")
        logTime("init server time:${TimeDateUtils.formatTimeOnly(lastServiceTime)}")
        logTime("init server time ok diff:$timeOffset")
    }

    private fun logTime(message: String?) {
        logWarn(message ?: "null", "ServerTimePresent")
    }
}
