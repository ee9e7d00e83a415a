/*
 * Loads user settings from UserRepository on the main scope, pushes the barrage switch into
 * BarragePlayController and keeps the feed refresh strategy that getRefreshInterval reads.
 * fetchIfExpired refetches an hour after the last success, and fetching stops that path from
 * starting overlapping requests.
 */
package com.jz.jzdj.app.config.user

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.data.response.FeedRefreshConfig
import com.jz.jzdj.http.getMainScope
import kotlinx.coroutines.launch
import com.jz.jzdj.data.repository.UserRepository

/**
 * UserConfig 配置类
 *
 * 用户配置 每小时刷新一次
 */
object UserConfig {

    private var refreshConfig: FeedRefreshConfig? = null

    private var lastFetchTime: Long = 0

    private var fetching: Boolean = false

    fun refresh() {
        fetch()
    }

    fun fetch() {
        getMainScope().launch {
            val result = UserRepository.getUserConfig().runCatching {
                await()
            }
            result.onSuccess {
                lastFetchTime = System.currentTimeMillis()
                BarragePlayController.barrageEnabled = it.barrageConfig.status
                //feed 刷新间隔策略
                refreshConfig = it.ecpmConfig
                fetching = false
            }
            // lastFetchTime is not updated here, so the next fetchIfExpired call retries at once.
            result.onFailure {
                BarragePlayController.barrageEnabled = false
                fetching = false
                it.printStackTrace()
            }
        }
    }

    fun getRefreshInterval(ecpm: Int): Int {
        return refreshConfig?.ecpm_list?.firstOrNull {
            // An up of 0 or less means no upper bound: low=100, up=200 matches ecpm 150, and
            // low=500, up=0 matches 600. A missing config or no match falls back to
            // ConfigPresenter.
            if (it.up > 0) ecpm in (it.low + 1)..it.up else ecpm > it.low
        }?.refreshInterval ?: ConfigPresenter.getBottomFeedsRefreshInterval()
    }

    fun fetchIfExpired() {
        // One hour in milliseconds; lastFetchTime starts at 0, so the first check always fetches.
        if (System.currentTimeMillis() - lastFetchTime > 60 * 60 * 1000) {
            if (!fetching) {
                fetching = true
                fetch()
            }
        }
    }
}
