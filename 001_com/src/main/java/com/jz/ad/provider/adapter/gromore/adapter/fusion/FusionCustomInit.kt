/*
 * Initializes the Fusion SDK as a GroMore custom network and supplies it with device identifiers
 * and privacy permissions. initializeADN stops early once isInit is set. Otherwise it copies the
 * app's InitConfig into mConfig, records a start time, passes the app id and the custom controller
 * to AdSdk.init, then calls AdSdk.start, whose success callback reports init success to GroMore.
 * The controller reads identifiers from the shared runtime and answers permission checks from
 * mConfig on every call, falling back to the base defaults while mConfig is null.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.os.SystemClock
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder as GromoreAdManager
import com.pelvavik.fusionsdk.api.AdSdk
import com.pelvavik.fusionsdk.controller.CustomController
import com.pelvavik.fusionsdk.controller.FusionLocation
import com.pelvavik.fusionsdk.model.FusionConfig

class FusionCustomInit() : MediationCustomInitLoader(){

    /**
     * Assigned just before AdSdk.init is called; while it is null, each permission check below
     * returns the base CustomController value.
     */
    private var mConfig: InitConfig? = null

    // 开始时间
    private var mInitStartTime = 0L
    
    /**
     * Handed to the Fusion SDK through FusionConfig; identifiers are read from AGGInner's runtime
     * on every call, not cached.
     */
    private var mCustomController =object : CustomController(){

        override fun getImei(): String {
            return AGGInner.instance.runtime.imei
        }

        override fun getMacAddress(): String {
            return AGGInner.instance.runtime.macAddress
        }

        override fun getOaid(): String {
            return AGGInner.instance.runtime.oaid
        }

        override fun getLocation(): FusionLocation? {
            // Without a runtime location the base class's answer is returned instead of a
            // FusionLocation.
            val locationInfo = AGGInner.instance.runtime.location
            if (locationInfo != null) {
                return FusionLocation(locationInfo.latitude,locationInfo.longitude)
            }
            return super.getLocation()
        }

        override fun isCanReadInstalledPackages(): Boolean {
            // mConfig?.apply returns the config flag straight from the function when mConfig is
            // set, so only a null mConfig reaches the super call; the checks below follow the same
            // pattern.
            mConfig?.apply {
                return this.allowUseAppList
            }
            return super.isCanReadInstalledPackages()
        }

        override fun isCanUseAndroidId(): Boolean {
            mConfig?.apply {
                return this.allowUseAndroidId
            }
            return super.isCanUseAndroidId()
        }

        override fun isCanUseLocation(): Boolean {
            mConfig?.apply {
                return this.allowUseLocation
            }
            return super.isCanUseLocation()
        }

        override fun isCanUseOaid(): Boolean {
            mConfig?.apply {
                return this.allowUseAndroidId
            }
            return super.isCanUseOaid()
        }

        override fun isCanUsePhoneState(): Boolean {
            mConfig?.apply {
                return this.allowUsePhoneState
            }
            return super.isCanUsePhoneState()
        }

        override fun isCanUseWifiState(): Boolean {
            mConfig?.apply {
                return this.allowUseWifiState
            }
            return super.isCanUseWifiState()
        }

    }



    override fun getNetworkSdkVersion(): String {
        return AdSdk.getAdManager().sdkVersion.toString()
    }

    /**
     * ADN初始化
     **/
    override fun initializeADN(context: Context?, initConfig: MediationCustomInitConfig?,localExtra: MutableMap<String, Any>?) {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk 初始化")

        // Calls made once isInit is set return without touching the SDK again.
        if (isInit){
            return
        }

        // A null initConfig skips initialization entirely, so no app id is sent and no init
        // callback follows.
        initConfig?.apply {
            mConfig = GromoreAdManager.getInitConfig()
            // 开始时间
            mInitStartTime = SystemClock.elapsedRealtime()
            AdLog.print("gromore自定义ADN 掌上乐游广告sdk 初始化appid=${this.appId}")

            //初始化SDK
            AdSdk.init(
                context,
                FusionConfig.Builder()
                    .appId(this.appId)
                    .customController(mCustomController)
                    .build()
            )

            //注册初始化监听
            AdSdk.start(object : AdSdk.Callback {
                // Failure is only logged; GroMore gets no init callback here.
                override fun onFail(code: Int, msg: String?) {
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 初始化失败 msg=$msg")
                }

                override fun onSuccess() {
                    // Duration is the elapsed realtime since the start recorded before AdSdk.init;
                    // for example, a start at 1000 ms and success at 1350 ms logs 350.
                    val duration =  SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("gromore自定义ADN 掌上乐游广告sdk 初始化成功 duration=$duration")
                    callInitSuccess()
                }

            })
        }



    }
}
