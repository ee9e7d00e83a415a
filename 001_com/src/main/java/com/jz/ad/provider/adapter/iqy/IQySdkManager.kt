/*
 * Runs initialization of QySdk through a lazily created singleton. init records a start time,
 * reports that initialization started, and passes QySdk a config built from InitConfig plus a
 * callback. The callback sets initSuccess and reports the elapsed time with either success or the
 * failure code.
 */
package com.jz.ad.provider.adapter.iqy

import android.app.Application
import android.os.SystemClock
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.mcto.sspsdk.QySdk
import com.mcto.sspsdk.QySdkConfig

/**
 * 爱奇艺初始化
 */
class IQySdkManager private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy creates only one instance even when several threads ask at once.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IQySdkManager()
        }
    }

    /**
     * Becomes true only inside the success callback, so an init call made before that callback
     * runs passes the early-return guard and starts QySdk.init again.
     */
    var initSuccess = false

    /**
     * Overwritten by each init that passes the guard, so the callbacks measure duration from the
     * most recent start.
     */
    private var mInitStartTime = 0L

    /**
     * 初始化爱奇艺 sdk
     */
    fun init(app: Application, config: InitConfig) {
        AdLog.print("iqy sdk 初始化 =${initSuccess} appname=${config.appName}")
        if (initSuccess) return
        mInitStartTime = SystemClock.elapsedRealtime()
        AdProviderFactory.reportSdkInit("iqy")

        QySdk.init(
            app,
            // 载入sspsdk 配置
            QySdkConfig.newAdConfig()
                // 爱奇艺分配的appid
                .appId(config.iqyAppId)
                // debug日志开关跟随AdLog
                .debug(AdLog.debug)
                .qyCustomMade(IQyCustomMade(config))
                // APP的名称
                .appName(config.appName ?: "")
                .build(),
            // 载入初始化回调
            object : QySdk.InitCallBack {
                override fun success() {
                    initSuccess = true
                    // elapsedRealtime is monotonic, so wall-clock changes during initialization
                    // cannot skew the duration.
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("iqy sdk 初始化成功 duration=${duration}")
                    AdProviderFactory.reportSdkInitSuccess("iqy", duration)
                }

                override fun fail(i: Int, s: String?) {
                    // Leaving initSuccess false lets a later init call retry.
                    initSuccess = false
                    AdLog.print("iqy sdk 初始化失败 msg=message")
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    // The SDK's error code i is reported alongside the duration.
                    AdProviderFactory.reportSdkInitFail("iqy", duration, i)
                }
            }
        )
    }
}
