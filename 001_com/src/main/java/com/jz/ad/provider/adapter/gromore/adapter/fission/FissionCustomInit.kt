/*
 * Registers the Fission SDK as a custom network with the mediation framework. initializeADN builds
 * a FissionConfig from the app id and key in the mediation init config and the app name from the
 * shared InitConfig. It attaches a runtime that supplies identifiers and a sensitivity controller
 * that limits what the SDK may collect, then calls FissionSdk.init. Only a successful init calls
 * callInitSuccess, and the elapsed time is logged. getNetworkSdkVersion reports the SDK's own
 * version string to the framework.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.content.Context
import android.os.SystemClock
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder as GromoreAdManager
import com.zm.fissionsdk.api.FissionConfig
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSensitivityController
import com.zm.fissionsdk.api.interfaces.IFissionRuntime

class FissionCustomInit : MediationCustomInitLoader() {
    /**
     * Filled from the holder's InitConfig when initialization starts, and used only for the app
     * name.
     */
    private var mConfig: InitConfig? = null
    private fun getFissionRuntime(): IFissionRuntime {
        // The Android ID, login state, user id and OAID are read from AGGInner's runtime on each
        // call. Every other value is fixed: carrier 1, device type 1, network type 3, empty IMEI
        // and MAC, and 0.0 latitude and longitude.
        return object : IFissionRuntime {
            override fun getAndroidId(): String {
                return AGGInner.instance.runtime.androidId
            }

            override fun getCarrier(): Int {
                return 1
            }

            override fun getDeviceType(): Int {
                return 1
            }

            override fun getImei(): String {
                return ""
            }


            override fun getLatitude(): Double {
                return 0.0
            }

            override fun getLongitude(): Double {
                return 0.0
            }

            override fun getMac(): String {
                return ""
            }

            override fun getNetworkType(): Int {
                return 3
            }

            override fun isLogin(): Boolean {
                with(AGGInner.instance.runtime) {
                    return isLogin
                }
            }

            override fun getUid(): String {
                with(AGGInner.instance.runtime) {
                    // A null user id becomes an empty string, because this method must return a
                    // non-null String.
                    return userId ?: ""
                }
            }

            override fun getOAid(): String {
                with(AGGInner.instance.runtime) {
                    return oaid
                }
            }


        }
    }

    private fun getSensitivityController(): FissionSensitivityController {
        // Allows the Android ID, OAID, network state and app list, and forbids location and
        // phone-state reads. This matches the runtime's zero coordinates and empty IMEI.
        return FissionSensitivityController.Builder()
            .setCanGetAndroidId(true)
            .setCanGetOaid(true)
            .setCanGetLocation(false)
            .setCanReadPhoneState(false)
            .setCanGetNetworkState(true)
            .setCanGetAppList(true)
            .build()

    }

    override fun getNetworkSdkVersion(): String {
        return FissionSdk.getSdkVersionName()
    }

    /**
     * Set just before FissionSdk.init. onSuccess subtracts it from elapsedRealtime, a monotonic
     * clock, so a wall-clock change cannot distort the duration.
     */
    private var mInitStartTime: Long = 0L

    override fun initializeADN(
        context: Context?,
        config: MediationCustomInitConfig?,
        extra: MutableMap<String, Any>?
    ) {
        AdLog.print("")
        // isInit comes from the base loader, so a second call returns without initializing the SDK
        // again.
        if (isInit) {
            return
        }
        // With a null config the SDK is not initialized and no init callback is fired.
        config?.let {
            mConfig = GromoreAdManager.getInitConfig()
            mInitStartTime = SystemClock.elapsedRealtime()
            val fissionConfig = FissionConfig.Builder()
                .setToken(config.appKey) //设置渠道秘钥
                .setAppId(config.appId) //设置渠道id
                .setAppName(mConfig?.appName ?: "") //设置应用名称
                .setChannel("") //设置渠道
                .setDebug(AdLog.debug) //设置是否为调试模式
                .setAllowShowNotification(true) //设置是否在通知栏展示下载状态
                .setShowDownloadToast(true) //设置是否弹窗展示下载状态
                .setFissionRuntime(getFissionRuntime())
                .setSensitivityController(getSensitivityController())
                .build()
            FissionSdk.init(context, fissionConfig, object : FissionSdk.InitCallback {
                override fun onSuccess() {
                    val spendTime = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 初始化成功 duration=$spendTime")
                    callInitSuccess()
                }

                // A failure is only logged, and callInitSuccess is not reached on this path.
                override fun onFailed(code: Int, msg: String) {
                    AdLog.print(msg)
                }

            })

        }
    }
}
