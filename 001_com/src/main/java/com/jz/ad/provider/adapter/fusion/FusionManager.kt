/*
 * Owns start-up of the Fusion SDK as a process-wide singleton. init configures and starts the SDK
 * once, times the start, and reports begin, success or failure to AdProviderFactory. The config it
 * stores lets foreUpdateInit repeat the same setup later with the application context, without
 * changing initSuccess or reporting anything.
 */
package com.jz.ad.provider.adapter.fusion

import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.model.FusionConfig

class FusionManager private constructor() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FusionManager() }
    }

    private var mConfig: InitConfig? = null

    private var mInitStartTime = 0L //初始化开始时间

    /**
     * Flips to true only inside the start callback, so a second init issued before that callback
     * arrives is not blocked by the guard below.
     */
    var initSuccess = false//初始化状态

    fun init(app: Application, config: InitConfig) {
        AdLog.print("掌上乐游 fusion sdk 初始化 =${initSuccess}")
        if (initSuccess) {
            return
        }
        mConfig = config
        // Elapsed realtime is monotonic, so the measured cost is unaffected by wall clock changes.
        // For example, a start at 1000 ms and success at 1350 ms reports 350.
        mInitStartTime = SystemClock.elapsedRealtime()

        AdProviderFactory.reportSdkInit("fusion")

        AdSdk.init(
            app,
            FusionConfig.Builder()
                .appId(config.fusionAppId)
                .customController(FusionCustomController(config))
                .build()
        )
        AdSdk.start(object : AdSdk.Callback {
            override fun onSuccess() {
                initSuccess = true
                val cost = SystemClock.elapsedRealtime() - mInitStartTime
                AdLog.print("掌上乐游 fusion sdk 初始化成功 duration=$cost")
                AdProviderFactory.reportSdkInitSuccess(
                    "fusion",
                    cost
                )
            }

            override fun onFail(mixedError: Int, msg: String?) {
                // A failure clears the flag, letting a later init call try again.
                initSuccess = false
                AdLog.print("掌上乐游 fusion sdk 初始化失败 msg=$msg")
                val cost = SystemClock.elapsedRealtime() - mInitStartTime
                AdProviderFactory.reportSdkInitFail(
                    "fusion",
                    cost,
                    mixedError,
                )
            }
        })
    }


    fun foreUpdateInit(context: Context, adScene: String?) {
        // Does nothing if init has never been called, because mConfig is only set there.
        mConfig?.let { config ->
            AdLog.print(adScene, "掌上乐游 fusion sdk 重新初始化")
            AdSdk.init(
                context.applicationContext,
                FusionConfig.Builder()
                    .appId((config.fusionAppId))
                    .customController(FusionCustomController(config))
                    .build()
            )
            AdSdk.start(object : AdSdk.Callback {
                override fun onSuccess() {
                    AdLog.print(adScene, "掌上乐游 fusion sdk 重新初始化成功")
                }

                override fun onFail(mixedError: Int, msg: String?) {
                    AdLog.print(adScene, "掌上乐游 fusion sdk 重新初始化失败code:${mixedError} msg:${msg ?: ""}")

                }
            })
        }

    }


}
