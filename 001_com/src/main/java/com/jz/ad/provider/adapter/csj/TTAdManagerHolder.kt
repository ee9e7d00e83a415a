/*
 * Holds one-time setup state for TTAdSdk. init stores the config, builds a TTAdConfig, calls
 * TTAdSdk.init and then start. A repeated init only replaces the stored config. The start outcome
 * is kept in sStartSuccess and reported together with the time elapsed since mInitStartTime.
 */
package com.jz.ad.provider.adapter.csj

import android.content.Context

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.DeviceUtils

object TTAdManagerHolder {
    /**
     * Set as soon as TTAdSdk.init returns, not from a callback, so the guard in start only shows
     * that init was called.
     */
    private var sInitSuccess = false

    /**
     * Stays false after a failed start. Because init returns early once sInitSuccess is true,
     * nothing here calls start again.
     */
    internal var sStartSuccess = false

    internal var mInitStartTime: Long = 0L

    private var sConfig: InitConfig? = null

    /** The aggregator's settings that the last init was given (GroMore's custom networks read them). */
    fun getInitConfig(): InitConfig? = sConfig

    /**
     * The custom controller passes the aggregator's permission flags and runtime device data to
     * the SDK. The debug flag follows AdLog.debug.
     */
    private fun buildConfig(context: Context, config: InitConfig): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(config.csjAppId)
            .appName(DeviceUtils.getAppName(context))
            .useTextureView(true)
            .allowShowNotify(true)
            .debug(AdLog.debug)
            .directDownloadNetworkType(4, 3)
            .supportMultiProcess(config.supportMultiProcess)
            .customController(GromoreCustomController(config))
            .useMediation(false)
            .build()
    }

    private fun start(context: Context) {
        if (!sInitSuccess) {
            return
        }
        if (sStartSuccess) {
            return
        }
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun fail(code: Int, msg: String) {
                sStartSuccess = false
                val duration: Long = System.currentTimeMillis() - mInitStartTime
                AdLog.print("穿山甲sdk start fail:  code = $code msg = $msg duration=$duration")
                AdProviderFactory.reportSdkInitFail("csj", duration, code)
            }

            override fun success() {
                sStartSuccess = true
                val duration: Long = System.currentTimeMillis() - mInitStartTime
                AdLog.print("穿山甲sdk start success duration=$duration")
                AdProviderFactory.reportSdkInitSuccess("csj", duration)
            }
        })
    }

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context, config: InitConfig) {
        AdLog.print("穿山甲sdk init sInitSuccess=$sInitSuccess")
        // Stored before the early return so getInitConfig reflects the latest call even when the
        // SDK is already initialised.
        sConfig = config
        if (sInitSuccess) {
            AdLog.print("穿山甲sdk already init")
            return
        }
        // Taken before TTAdSdk.init, so the reported duration covers both init and start.
        mInitStartTime = System.currentTimeMillis()
        AdProviderFactory.reportSdkInit("csj")
        TTAdSdk.init(context, buildConfig(context, config))
        sInitSuccess = true
        start(context)
    }
}
