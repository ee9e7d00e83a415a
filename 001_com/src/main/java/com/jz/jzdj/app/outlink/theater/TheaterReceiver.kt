/*
 * Fetches theater link data from v1/ref_theater using the package name and Android ID, and emits
 * it on theaterFlow as a PLAY_PAGE OutLinkData. obtainTheaterData skips the request in young mode
 * or within validTimeMillis of the last success. It stores the result in currentInfo and records
 * in openLiveData whether the result has any id. resetTheater logs and clears that info, and
 * isSameTheater compares a new link with it.
 */
package com.jz.jzdj.app.outlink.theater

import com.lib.base_module.api.ResParser

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.blankj.utilcode.util.DeviceUtils
import com.jz.jzdj.app.outlink.OutLinkType
import com.jz.jzdj.app.outlink.emptyLinkInfo
import com.jz.jzdj.app.outlink.toLinkInfo
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.remote.config.RemoteConfig
import app.common.AppContextUtils
import app.common.createSharedFlow
import app.common.logVerbose
import com.lib.common.ext.errorMessage
import rxhttp.toAwait
import http.HttpRequest

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import outlink.OutLinkData
import outlink.OutLinkInfo

class TheaterReceiver {
    /**
     * Gets each successful fetch result and the empty link from resetTheater.
     */
    val theaterFlow = createSharedFlow<OutLinkData<*>>()

    /**
     * Read once, when the receiver is built, with 20000 ms as the default.
     */
    val validTimeMillis: Long =
        RemoteConfig.get("ref_theater_valid_time", 20 * 1000L).toLong()

    /**
     * Set only after a successful fetch, so a failure doesn't start the reuse window; zero lets
     * the first call through.
     */
    private var lastObtainTime: Long = 0

    var currentInfo: OutLinkInfo? = null
        private set

    fun resetTheater() {
        reportLog(currentInfo)
        currentInfo = null
        // Drops the replayed theater before the empty link is emitted, so later collectors don't
        // get the stale one.
        theaterFlow.resetReplayCache()
        theaterFlow.tryEmit(OutLinkData(emptyLinkInfo, OutLinkType.PLAY_PAGE))
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun obtainTheaterData() {
        // A result fetched within the valid time is reused
        if (System.currentTimeMillis() - lastObtainTime <= validTimeMillis) return

        if (YoungModeHelper.isYoungMode()) return

        val awaitData = HttpRequest.get("v1/ref_theater")
            .add("package_name", AppContextUtils.getAppContext().packageName)
            .add("android_id", DeviceUtils.getAndroidID())
            .toAwait(ResParser.create<TheaterReceiveData>(typeOf<TheaterReceiveData>().javaType))
        val receiveData =
            try {
                awaitData.await()
            } catch (t: Throwable) {
                logVerbose("obtain theaterId failed: ${t.errorMessage()}", "theaterReceive")
                // On failure, currentInfo and lastObtainTime keep their old values.
                setOpenState(false)
                return
            }
        logVerbose("obtain theaterId success: $receiveData", "theaterReceive")
        val newInfo = receiveData.toLinkInfo()


        this.currentInfo = newInfo
        // True only when toLinkInfo returns non-null info whose hasAnyId is true.
        setOpenState(newInfo?.hasAnyId() == true)
        lastObtainTime = System.currentTimeMillis()
        theaterFlow.tryEmit(
            OutLinkData(
                this.currentInfo,
                OutLinkType.PLAY_PAGE
            )
        )
    }

    private fun reportLog(info: OutLinkInfo?) {
        val info = info ?: return
        // Missing info, info without ids, and welfare info are not logged.
        if (!info.hasAnyId() || info.isFromWelfare()) return

        ActionLogger.reportAction("theater_open_action", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("set_id", info.setId)
            putAny("theater_id", info.theaterParentId)
            putAny("source", "link_open")
        }
    }

    fun isSameTheater(checkInfo: OutLinkInfo): Boolean {
        return this.currentInfo?.let { lastInfo ->
            if (!lastInfo.hasAnyId()) return false
            if (!checkInfo.hasAnyId()) return false

            return when {
                // Ids of zero or below never match. For example, current setId 5 and
                // theaterParentId 9 against setId 0 and theaterParentId 9 matches on the parent
                // id.
                checkInfo.setId > 0 && checkInfo.setId == lastInfo.setId -> true
                checkInfo.theaterParentId > 0 && checkInfo.theaterParentId == lastInfo.theaterParentId -> true
                else -> false
            }
        } ?: false
    }

    val openLiveData = MutableLiveData<Boolean>()

    fun setOpenState(open: Boolean) {
        // Only an unset value is posted, so a state already held isn't replaced by later results.
        if (openLiveData.value == null) {
            openLiveData.postValue(open)
        }
    }

    companion object {
        val activityNames = arrayOf("MiddleActivity", "SplashActivity", "HotSplashActivity")
    }
}
