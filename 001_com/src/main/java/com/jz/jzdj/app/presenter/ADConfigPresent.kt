/*
 * Fetches the ad configuration and stores it through ConfigPresenter, behind two throttles.
 * requestAdConfig skips any call within three seconds of the previous attempt and picks its fetch
 * argument from the stored policy tag. updateAdConfig refreshes at most once an hour after a
 * success, runs requestAdConfig on the IO dispatcher, and uses the updating flag to block
 * overlapping launches.
 */
package com.jz.jzdj.app.presenter

import com.jz.jzdj.data.repository.AppRepository
import app.common.logWarn

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.http.mainScope
import com.lib.common.util.SPUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ADConfigPresent {
    //请求过于频繁不请求广告配置
    private var lastRequestTime: Long = 0

    //一小时更新一次
    private var lastUpdateTime: Long = 0

    //是否正在更新
    private var updating: Boolean = false

    suspend fun requestAdConfig() {
        if (System.currentTimeMillis() - lastRequestTime <= 3000) {
            logWarn(
                "三秒内不再请重复请求广告",
                "anr debug"
            )
            return
        }
        // Set before the fetch, so failed attempts also count toward the three-second window.
        lastRequestTime = System.currentTimeMillis()
        try {
            val csjPersonalMode =
                SPUtils.getGlobalValue(
                    "gromore_user_policy_tag",
                    ""
                )
            val bean =
                AppRepository.fetchAdConfig(if ("1" == csjPersonalMode) 1 else -1).await()
            if (bean.isEmpty) {
                logWarn(
                    "获取广告配置失败",
                    "anr debug"
                )
                return
            }
            ConfigPresenter.saveAdConfig(bean)
            // Only a non-empty, saved result restarts the hourly window, so after a failure the
            // next updateAdConfig tries again.
            lastUpdateTime = System.currentTimeMillis()
            logWarn(
                "广告配置请求成功",
                "anr debug"
            )
        } catch (e: Exception) {
            logWarn(
                "广告配置请求失败",
                "anr debug"
            )
            e.printStackTrace()
        }
    }

    fun updateAdConfig() {
        if (System.currentTimeMillis() - lastUpdateTime <= 3600 * 1000) {
            return
        }
        if (updating) {
            return
        }
        updating = true
        mainScope.launch {
            withContext(Dispatchers.IO) {
                requestAdConfig()
                // Cleared once requestAdConfig returns, whether it saved, skipped or logged a
                // failure.
                updating = false
                logWarn(
                    "更新广告的配置完成",
                    "anr debug"
                )
            }
        }
    }
}
