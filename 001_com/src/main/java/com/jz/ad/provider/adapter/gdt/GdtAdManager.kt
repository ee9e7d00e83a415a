/*
 * Sets up the GDT SDK as a lazily created singleton. init applies the privacy settings from
 * InitConfig, runs the SDK's init without start, and then calls start. start reports success or
 * failure along with the time elapsed since the last init call. The two flags gate each step, and
 * foreUpdateInit reuses the stored config to retry whichever step has not yet succeeded.
 */
package com.jz.ad.provider.adapter.gdt

import android.app.Application
import android.content.Context
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

class GdtAdManager private constructor() {
    companion object {
        val instance: GdtAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GdtAdManager() }
    }

    var initSuccess = false
    var startSuccess = false

    private var mInitStartTime: Long = 0L

    private var mConfig: InitConfig? = null

    private fun setAgreeReadPrivacyInfo(config: InitConfig) {
        GlobalSetting.setAgreeReadPrivacyInfo(mutableMapOf<String, Boolean>().apply {
            put("mac_address", config.allowUseMacAddress)
            put("android_id", config.allowUseAndroidId)
            put("device_id", config.allowUsePhoneState)
        })
        // Sets 1 when personalized ads are not allowed and 0 otherwise, the same mapping
        // GdtAdProvider.updateAdPersonalization uses for a restricted state.
        GlobalSetting.setPersonalizedState(if (config.allowUsePersonalRecommendAds) 0 else 1)
    }

    /**
     * Does nothing before init has set initSuccess or after a successful start. A failed start
     * leaves startSuccess false, so a later call tries again.
     */
    private fun start() {
        if (!initSuccess) {
            return
        }
        if (startSuccess) {
            return
        }
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartFailed(e: Exception?) {
                startSuccess = false
                // Measured from mInitStartTime, which only init sets. A start retried through
                // foreUpdateInit after init has succeeded therefore reports the time since that
                // earlier init: if init ran five seconds before, this gives about 5000 ms.
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("广点通sdk start失败 duration=$duration")
                AdProviderFactory.reportSdkInitFail("gdt", duration, -1)
            }

            override fun onStartSuccess() {
                startSuccess = true
                val duration = System.currentTimeMillis() - mInitStartTime
                AdLog.print("广点通sdk start成功 duration=$duration")
                AdProviderFactory.reportSdkInitSuccess("gdt", duration)
            }
        })
    }

    fun init(
        app: Application,
        config: InitConfig
    ) {
        AdLog.print("广点通sdk 初始化 initSuccess=$initSuccess")
        // The start time and config are stored before the early return, so a repeated init still
        // refreshes them for later start and retry calls.
        mInitStartTime = System.currentTimeMillis()
        mConfig = config
        if (initSuccess) {
            return
        }
        AdProviderFactory.reportSdkInit("gdt")
        GlobalSetting.setEnableCollectAppInstallStatus(config.allowUseAppList)
        setAgreeReadPrivacyInfo(config)
        GDTAdSdk.initWithoutStart(app, config.gdtAppId)
        initSuccess = true
        start()
    }

    /**
     * Before a load: retries a failed init or start with the config that init stored; nothing
     * happens until init has run.
     */
    fun foreUpdateInit(context: Context, adScene: String?) {
        val config = mConfig ?: return
        AdLog.print(adScene, "广点通sdk 重新初始化")
        if (initSuccess) start() else init(context.applicationContext as Application, config)
    }
}
