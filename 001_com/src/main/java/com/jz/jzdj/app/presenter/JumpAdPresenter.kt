/*
 * Works out how long a device stays ad-free after registration, using the remote "ad_free_config"
 * entry and the server time. It turns on the per-scene flags named in jumpSources and clears all
 * of them when a coroutine timer runs out. Both refreshFreeAdConfig and updateRemainingTime
 * recompute countdownSeconds and then call startTimer, but only the refresh reloads jumpSources.
 * startTimer cancels any earlier job first, so only one expiry timer is pending at a time.
 */
package com.jz.jzdj.app.presenter

import app.common.logInfo
import com.jz.jzdj.data.response.AdFreeConfig
import com.jz.jzdj.http.mainScope
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object JumpAdPresenter {

    /**
     * These flags can be read from outside but are set only by startTimer and cleared only by
     * clearAdFlags.
     */
    var detailFendeLin = false
        private set
    var recommendFendeLin = false
        private set
    var collectionFeedAd = false
        private set
    var detailFeedAd = false
        private set

    var countdownSeconds: Long = 0
    private var timerJob: Job? = null
    private val scope = mainScope
    var jumpSources = arrayListOf<String>()

    /**
     * 刷新免广告 配置接口
     */
    fun refreshFreeAdConfig() {

        val registerTime = User.get()?.device_register_timestamp ?: 0

        // With no user or a zero register time, nothing is recomputed, so the countdown, flags and
        // timer stay as they were.
        if (registerTime > 0) {

            val freeAdConfig = RemoteConfig.get(
                "ad_free_config",
                AdFreeConfig(0, arrayListOf())
            )

            val freeAdEndTime =
                (User.get()?.device_register_timestamp ?: 0) + freeAdConfig.duration_seconds
            val nowServiceTime = ServerTimePresent.getServiceTime()
            // The register timestamp is in seconds and the server time is in milliseconds. For
            // example, registering at 1000 with a duration of 3600 and a server time of 2000000 ms
            // leaves 4600 - 2000 = 2600 seconds. The result is negative once expired.
            countdownSeconds = freeAdEndTime - nowServiceTime / 1000

            logInfo("免广告时长 = $countdownSeconds")
            logInfo(
                "免广告到期时间时长 = ${
                    TimeDateUtils.formatTimeWithPattern(
                        freeAdEndTime * 1000,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }"
            )

            // Missing scenes give an empty list, so startTimer sets no flag.
            jumpSources = (freeAdConfig.scenes ?: arrayListOf<String>()) as ArrayList<String>

            startTimer()
        }

    }

    /**
     * 初始化免广告定时器
     */
    fun startTimer() {

        timerJob?.cancel()
        // Only scenes listed in jumpSources are switched on; flags for other scenes keep whatever
        // value they had before.
        if (countdownSeconds > 0) {
            jumpSources?.forEach {
                when (it) {
                    "DETAIL_DRAW" -> {
                        detailFendeLin = true
                    }
                    "RECOMMEND_DRAW" -> {
                        recommendFendeLin = true
                    }
                    "COLLECTION_FEED" -> {
                        collectionFeedAd = true
                    }
                    "DETAIL_FEED" -> {
                        detailFeedAd = true
                    }
                }
            }

            // After the remaining seconds pass, every flag is cleared at once, whatever the scene.
            timerJob = scope.launch {
                delay(countdownSeconds * 1000)
                clearAdFlags()
            }
            timerJob?.start()
        } else {
            // A zero or negative countdown means the ad-free period is over, so all flags are
            // cleared right away.
            timerJob?.cancel()
            clearAdFlags()
        }

    }

    private fun clearAdFlags() {
        detailFendeLin = false
        recommendFendeLin = false
        collectionFeedAd = false
        detailFeedAd = false
    }

    /**
     * 重新计算免广告剩余时长
     */
    fun updateRemainingTime() {
        // Same recomputation as refreshFreeAdConfig, but it keeps the current jumpSources.
        val registerTime = User.get()?.device_register_timestamp ?: 0

        if (registerTime > 0) {

            val freeAdConfig = RemoteConfig.get(
                "ad_free_config",
                AdFreeConfig(0, arrayListOf())
            )

            val freeAdEndTime =
                (User.get()?.device_register_timestamp ?: 0) + freeAdConfig.duration_seconds
            val nowServiceTime = ServerTimePresent.getServiceTime()
            countdownSeconds = freeAdEndTime - nowServiceTime / 1000

            logInfo("免广告时长 = $countdownSeconds")
            logInfo(
                "免广告到期时间时长 = ${
                    TimeDateUtils.formatTimeWithPattern(
                        freeAdEndTime * 1000,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }"
            )

            startTimer()
        }

    }
}
