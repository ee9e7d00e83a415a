/*
 * Starts the JD ad SDK through a lazily created singleton and reports start, success or failure,
 * with elapsed time, to AdProviderFactory. init hands the SDK a config built from InitConfig plus
 * a JadCustomController, and the async callback later records the outcome in initSuccess.
 */
package com.jz.ad.provider.adapter.jad

import android.app.Application
import android.os.SystemClock
import com.jd.ad.sdk.bl.initsdk.JADInitCallback
import com.jd.ad.sdk.bl.initsdk.JADYunSdk
import com.jd.ad.sdk.bl.initsdk.JADYunSdkConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import kotlin.LazyThreadSafetyMode

class JadSdkManager private constructor() {

    /**
     * Read by init's guard. It becomes true only once the SDK reports success, and a failure sets
     * it back to false so a later init call tries again.
     */
    var initSuccess = false

    private var mInitStartTime = 0L

    fun init(app: Application, config: InitConfig) {
        AdLog.print("jad sdk 初始化 =$initSuccess")
        if (initSuccess) return

        // elapsedRealtime is monotonic, so the durations computed in both callbacks are not
        // affected by wall-clock changes.
        mInitStartTime = SystemClock.elapsedRealtime()
        AdProviderFactory.reportSdkInit("jad")

        JADYunSdk.asyncInit(app, JADYunSdkConfig.Builder()
            .setAppId(config.jadAppId)
            .setEnableLog(AdLog.debug)
            .setPrivateController(JadCustomController(config))
            .setSupportMultiProcess(true)
            .build(), object : JADInitCallback {
            override fun onInitFailure(code: Int, msg: String?) {
                initSuccess = false
                AdLog.print("jad sdk 初始化失败 msg=$msg")

                val duration = SystemClock.elapsedRealtime() - mInitStartTime
                AdProviderFactory.reportSdkInitFail("jad", duration, code)
            }

            override fun onInitSuccess() {
                initSuccess = true
                val duration = SystemClock.elapsedRealtime() - mInitStartTime
                AdLog.print("jad sdk 初始化成功 duration=$duration")
                AdProviderFactory.reportSdkInitSuccess("jad", duration)
            }
        })
    }


    companion object {
        val instance: JadSdkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { JadSdkManager() }
    }
}
