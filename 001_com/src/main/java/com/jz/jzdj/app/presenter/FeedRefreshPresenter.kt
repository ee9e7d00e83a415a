/*
 * Picks how often the feed refreshes, using a server config that is fetched in the background at
 * most about once an hour, and falls back to the app-wide interval from ConfigPresenter.
 * updateFeedRefreshConfig starts the fetch on the app scope. requestFeedRefreshConfig stores the
 * result in config and stamps lastUpdateTime, and getRefreshInterval reads config. Until a fetch
 * succeeds, config stays null and every lookup takes the fallback.
 */
package com.jz.jzdj.app.presenter

import com.lib.common.ext.LogUtil

import android.util.Log

import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.FeedRefreshConfig
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.getAppScope
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FeedRefreshPresenter {

    private var config: FeedRefreshConfig? = null
    private var lastUpdateTime: Long = 0

    /**
     * Stops a second fetch from starting while one is running. It is cleared after the request
     * returns, whether the request succeeded or failed.
     */
    private var updating = false
    fun getRefreshInterval(adShowNum: Int): Int {
        // 获取 feed 是否开启了 ecpm 流控
        val abTest = ABTestPresenter.getFeedEcpmType()
        // Only AB types 1 and 2 use the per-type ecpm lists. Any other type goes straight to the
        // app-wide interval.
        val enableEcpmA = (abTest == 1 || abTest == 2)
        if (!enableEcpmA) {
            return ConfigPresenter.getFeedRefreshInterval()
        }
        val key = ABTestPresenter.getFeedEcpmType()
        val configList = when (key){
            1 -> config?.ecpmList
            2 -> config?.ecpmBList
            else -> null
        }
        // Returns the first entry, in list order, whose range holds adShowNum. With low 3 and up
        // 6, the counts 4 to 6 match. An up of 0 or less leaves the range open, so low 6 matches 7
        // and above.
        return configList?.find {
            if (it.up > 0) {
                adShowNum in (it.low + 1)..it.up
            } else {
                adShowNum > it.low
            }
        }?.refreshInterval ?: ConfigPresenter.getFeedRefreshInterval()
    }


    fun updateFeedRefreshConfig() {
        // The window is 3,600,000 ms. Because lastUpdateTime is only set on success, a failed
        // fetch is tried again on the next call.
        if ((System.currentTimeMillis() - lastUpdateTime) > 1000 * 60 * 60) {
            if (updating) return
            updating = true
            getAppScope().launch {
                withContext(Dispatchers.IO) {
                    requestFeedRefreshConfig()
                    updating = false
                    LogUtil.log("更新feed 刷新配置完成", "anr debug")
                }
            }
        }
    }

    suspend fun requestFeedRefreshConfig() {
        System.currentTimeMillis()
        try {
            val res = RxHttp.get(NetUrl.FEED_CONFIG).toResponse<FeedRefreshConfig>().await()
            this.config = res
            this.lastUpdateTime = System.currentTimeMillis()
            if (LogSwitch.getOpenLog().value) {
                Log.e("TMe_GroMore_Info", "feed 刷新配置请求成功")
            } else {
                LogUtil.log("feed 刷新配置请求成功", "TMe_GroMore_Info")
            }
        } catch (e: Exception) {
            if (LogSwitch.getOpenLog().value) {
                Log.e("TMe_GroMore_Info", "feed 刷新配置请求失败")
            } else {
                LogUtil.log("feed 刷新配置请求失败", "TMe_GroMore_Info")
            }
            e.printStackTrace()
        }
    }

}
