/*
 * Initializes the Kuaishou ad SDK through a lazily created singleton. init stores the config and
 * builds the SdkConfig with a KsAdCustomController for privacy answers. It then applies the two
 * recommendation flags and starts the SDK, reporting start, success or failure with elapsed time
 * to AdProviderFactory. foreUpdateInit repeats the same sequence with the saved config and does
 * nothing until init has run once.
 */
package com.jz.ad.provider.adapter.ks

import android.app.Application
import android.content.Context
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.DeviceUtils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import kotlin.LazyThreadSafetyMode

/**
 * @desc 快手广告SDK 初始化
 */
class KsAdManager private constructor() {

    companion object {
        val instance: KsAdManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KsAdManager()
        }
    }

    /**
     * Kept so foreUpdateInit can rebuild the SDK config; it is set before the SDK call, so it is
     * available even when the first init fails.
     */
    private var mConfig: InitConfig? = null
    // 初始化是否成功
    var initSuccess: Boolean = false

    /**
     * 使用已保存的配置再次初始化一下
     */
    fun foreUpdateInit(context: Context, clientType: String?) {
        // Retry results are only logged; initSuccess and the reporting calls are left to init's
        // callback.
        if (mConfig != null) {
            // Converts to the application context, matching init, which takes an Application.
            val ctx = context.applicationContext
            AdLog.print(clientType, "快手sdk 重试初始化")
            KsAdSDK.init(
                ctx, SdkConfig.Builder()
                    .appId(mConfig!!.ksAppId)
                    .appName(DeviceUtils.getAppName(ctx))
                    .showNotification(true)
                    .customController(KsAdCustomController(mConfig!!))
                    .debug(AdLog.debug)
                    .setInitCallback(object : KsInitCallback {
                        override fun onFail(code: Int, msg: String?) {
                            AdLog.print(clientType, "快手sdk 重新初始化失败code :" + code + " msg:" + (msg ?: ""))
                        }
                        override fun onSuccess() {
                            AdLog.print(clientType, "快手sdk 重新初始化成功")
                        }
                    }).build()
            )
            KsAdSDK.setPersonalRecommend(mConfig!!.allowUsePersonalRecommendAds)
            KsAdSDK.setProgrammaticRecommend(mConfig!!.allowUseProgrammaticRecommendAds)
            KsAdSDK.start()
        }
    }

    fun init(app: Application, config: InitConfig) {
        AdLog.print("快手sdk 初始化 initSuccess=$initSuccess")
        // Only a reported success blocks a repeat. After onFail sets it to false, calling init
        // again runs the whole sequence and overwrites mConfig.
        if (initSuccess) {
            return
        }
        mConfig = config

        // Taken before reportSdkInit, so the durations reported in both callbacks measure from the
        // start of this attempt; for example, a callback 350 ms later reports 350.
        val startTime = System.currentTimeMillis()
        AdProviderFactory.reportSdkInit("ks")
        KsAdSDK.init(
            app, SdkConfig.Builder()
                .appId(config.ksAppId)
                .appName(DeviceUtils.getAppName(app))
                .showNotification(true)
                .customController(KsAdCustomController(config))
                .debug(AdLog.debug)
                .setInitCallback(object : KsInitCallback {
                    override fun onFail(code: Int, msg: String) {
                        initSuccess = false
                        val timePassed = System.currentTimeMillis() - startTime
                        AdLog.print("快手sdk 初始化失败 code=" + code + " msg=" + msg + " duration=" + timePassed)
                        AdProviderFactory.reportSdkInitFail("ks", timePassed, code)
                    }

                    override fun onSuccess() {
                        initSuccess = true
                        val timePassed = System.currentTimeMillis() - startTime
                        AdLog.print("快手sdk 初始化成功 duration=" + timePassed)
                        AdProviderFactory.reportSdkInitSuccess("ks", timePassed)
                    }
                }).build()
        )
        // Applied after KsAdSDK.init and before start, the same order foreUpdateInit uses.
        KsAdSDK.setPersonalRecommend(config.allowUsePersonalRecommendAds)
        KsAdSDK.setProgrammaticRecommend(config.allowUseProgrammaticRecommendAds)
        KsAdSDK.start()
    }

}
