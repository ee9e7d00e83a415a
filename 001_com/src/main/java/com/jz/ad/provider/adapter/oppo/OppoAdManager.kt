/*
 * A lazy singleton that starts the OPPO mobile ad SDK for the app. init logs and reports the
 * start, records a monotonic start time, and builds InitParams with the log debug flag and a
 * controller made from the config. It then starts the SDK with config.oppoAppId. The SDK's
 * callbacks set initSuccess and report how long init took.
 */
package com.jz.ad.provider.adapter.oppo

import android.app.Application
import android.os.SystemClock
import com.heytap.msp.mobad.api.InitParams
import com.heytap.msp.mobad.api.MobAdManager
import com.heytap.msp.mobad.api.listener.IInitListener
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog

//oppo广告初始化类
class OppoAdManager private constructor() {

    companion object {
        /**
         * The SYNCHRONIZED lazy builds one instance even when several threads touch it first.
         */
        val instance: OppoAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OppoAdManager() }
    }

    var initSuccess: Boolean = false

    private var mInitStartTime: Long = 0L

    fun init(app: Application, config: InitConfig) {
        AdLog.print("oppo sdk 初始化 =${initSuccess}")
        // Only a finished successful init blocks a repeat. After onFailed, initSuccess is false,
        // so a later call starts init again.
        if (initSuccess) return
        mInitStartTime = SystemClock.elapsedRealtime()

        AdProviderFactory.reportSdkInit("oppo")

        val params = InitParams.Builder()
            .setDebug(AdLog.debug)
            .setMobCustomController(OppoMobCustomController(config))
            .build()
        MobAdManager.getInstance().init(app, config.oppoAppId, params, object : IInitListener {
            override fun onSuccess() {
                initSuccess = true
                // Elapsed time uses elapsedRealtime, so clock changes don't skew it. For example,
                // a start at 1000 and success at 1350 gives 350.
                val duration = SystemClock.elapsedRealtime() - mInitStartTime
                AdLog.print("oppo sdk 初始化成功 duration=${duration}")
                AdProviderFactory.reportSdkInitSuccess("oppo", duration)
            }

            override fun onFailed(msg: String?) {
                initSuccess = false
                AdLog.print("oppo sdk 初始化失败 msg=${msg}")
                val duration = SystemClock.elapsedRealtime() - mInitStartTime
                // Failures are reported with the fixed code -1; the SDK's message only goes to the
                // log.
                AdProviderFactory.reportSdkInitFail(
                    "oppo",
                    duration,
                    -1
                )
            }

        })
    }
}
