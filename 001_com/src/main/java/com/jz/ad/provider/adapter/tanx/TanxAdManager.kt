/*
 * Starts the Tanx SDK once per process and reports each attempt and its outcome to
 * AdProviderFactory. init builds a TanxConfig from the host's InitConfig and the runtime device
 * ids, and records a start time. It then passes a listener whose callbacks time the startup and
 * set sInitSuccess. get returns the SDK manager directly, without consulting that flag.
 */
package com.jz.ad.provider.adapter.tanx

import android.app.Application
import android.content.Context
import com.alimm.tanx.core.TanxInitListener
import com.alimm.tanx.core.config.SettingConfig
import com.alimm.tanx.core.config.TanxConfig
import com.alimm.tanx.ui.TanxSdk
import com.alimm.tanx.ui.ad.ITanxSdkManager
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.DeviceUtils

object TanxAdManager {

    /**
     * Shared by both callbacks. For example, a start at 1000 ms and a callback at 1350 ms report a
     * duration of 350.
     */
    private var mInitStartTime: Long = 0

    /**
     * Set true only by a successful callback. An error leaves it false, so a later init call tries
     * again.
     */
    private var sInitSuccess: Boolean = false

    private fun buildConfig(context: Context, config: InitConfig): TanxConfig {
        // Ids come from the shared runtime while the OAID and IMEI switches stay off. Debug mode
        // follows AdLog.debug.
        return TanxConfig.Builder()
            .appName(DeviceUtils.getAppName(context))//媒体应用名称
            .appId(config.tanxAppId)//媒体id
            .appKey(config.tanxAppKey)//媒体key
            .imei(AGGInner.instance.runtime.imei)
            .oaid(AGGInner.instance.runtime.oaid)
            //是否开启OAID SDK开关
            .oaidSwitch(false)
            //是否需要imei
            .imeiSwitch(false)
            .idAllSwitch(true)
            //可选，是否是net环境
            .netDebug(false)
            //可选，是否debug模式
            .debug(AdLog.debug)
            //可选，是否夜间模式
            .dark(SettingConfig().setNightConfig())
            .build()
    }

    fun get():ITanxSdkManager {
        return TanxSdk.getSDKManager()
    }

    fun init(context: Application, config: InitConfig) {
        AdLog.print("tanx阿里妈妈sdk init sInitSuccess=$sInitSuccess")
        if (sInitSuccess) {
            AdLog.print("tanx阿里妈妈sdk already init")
            return
        }
        mInitStartTime = System.currentTimeMillis()

        // Reported before TanxSdk.init, so the start event precedes the success or failure report
        // of the same attempt.
        AdProviderFactory.reportSdkInit("tanx")

        TanxSdk.init(context, buildConfig(context, config), object : TanxInitListener {
            override fun succ() {
                sInitSuccess = true
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("tanx阿里妈妈sdk start success duration=$duration")

                AdProviderFactory.reportSdkInitSuccess("tanx", duration)
            }

            override fun error(code: Int, msg: String) {
                sInitSuccess = false
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("tanx阿里妈妈sdk start fail:  code = $code msg = $msg duration=$duration")
                AdProviderFactory.reportSdkInitFail("tanx", duration, code)

            }
        })
    }
}
