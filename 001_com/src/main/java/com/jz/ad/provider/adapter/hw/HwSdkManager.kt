/*
 * Initializes the Huawei ads SDK once per process through a lazily created singleton. It sets the
 * SDK's information controller and reports the start and the success, with elapsed time, to
 * AdProviderFactory.
 */
package com.jz.ad.provider.adapter.hw

import android.app.Application
import android.os.SystemClock
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.InformationController
import com.jz.ad.InitConfig
import com.jz.ad.core.adprovider.AdProviderFactory
import com.jz.ad.core.utils.AdLog
import kotlin.LazyThreadSafetyMode

/**
 * 华为 sdk管理类
 *
 */
internal class HwSdkManager private constructor() {
    /**
     * Set only after HwAds.init and the controller setup return. Once it is true, later init calls
     * just log and return.
     */
    var initSuccess: Boolean = false
    private var mInitStartTime : Long = 0

    fun init(app: Application, config: InitConfig) {
        AdLog.print("hw sdk 初始化 =$initSuccess")
        if (initSuccess) {
            return
        }
        mInitStartTime = SystemClock.elapsedRealtime()
        AdProviderFactory.reportSdkInit("hw")
        HwAds.init(app)

        // Android id 按配置决定，允许获取WIFI和蓝牙信息
        HwAds.setInfoController(
            InformationController.Builder()
                .setUseAndroidId(config.allowUseAndroidId)
                .setUseBluetooth(true)
                .setUseWifi(true)
                .build()
        )
        initSuccess = true
        // Both timestamps come from elapsedRealtime, so wall-clock changes do not affect the
        // reported duration.
        val duration = SystemClock.elapsedRealtime() - mInitStartTime
        AdLog.print("hw sdk 初始化成功 duration=$duration")
        AdProviderFactory.reportSdkInitSuccess("hw", duration)
    }

    companion object {
        @get:JvmName("instanceOf")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HwSdkManager()
        }

        fun getInstance() = instance
    }
}
