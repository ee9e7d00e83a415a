/*
 * Initializes the Meishu ad SDK as a custom network under GroMore mediation and gives it a privacy
 * controller. initializeADN copies the shared InitConfig into mConfig before building the SDK
 * config. The controller reads mConfig each time it is asked, so its answers follow the host app's
 * switches and fall back to the SDK's own defaults while mConfig or a switch is null. Device
 * identifiers and location come from the AGGInner runtime. Success is reported as soon as
 * AdSdk.init returns, with no wait for a callback.
 */
package com.jz.ad.provider.adapter.gromore.adapter.meishu

import android.content.Context
import android.location.Location
import android.os.SystemClock

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder as GromoreAdManager
import com.meishu.sdk.core.AdSdk
import com.meishu.sdk.core.MSAdConfig

class MsCustomInit : MediationCustomInitLoader() {

    /**
     * Start time in elapsedRealtime milliseconds, used only for the duration logged after init.
     */
    private var mInitStartTime: Long = 0
    /**
     * Stays null until initializeADN runs; until then every controller check below returns the
     * superclass answer.
     */
    private var mConfig: InitConfig? = null

    /**
     * Each answer is computed on every call rather than captured once, so it reflects whatever
     * mConfig holds when the SDK asks.
     */
    private val mCustomController =
        object : MSAdConfig.CustomController() {
            override fun canReadInstalledPackages(): Boolean =
                mConfig?.allowUseAppList ?: super.canReadInstalledPackages()

            // Network-state access and the Wi-Fi check further down both follow allowUseWifiState.
            override fun canUseNetworkState(): Boolean =
                mConfig?.allowUseWifiState ?: super.canUseNetworkState()

            override fun canUseStoragePermission(): Boolean =
                mConfig?.allowUseExternalStorage ?: super.canUseStoragePermission()

            override fun getMacAddress(): String? =
                AGGInner.getInstance().runtime.macAddress ?: super.getMacAddress()

            // Only latitude and longitude are copied into the new Location; its other fields keep
            // their defaults, and with no runtime location the superclass answer is used.
            override fun getLocation(): Location? =
                AGGInner.getInstance().runtime.location?.let {
                    Location("provider").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
                } ?: super.getLocation()

            override fun getInstalledPackages(): List<String>? = super.getInstalledPackages()

            // A null runtime IMEI is returned as null, with no superclass fallback.
            override fun getDevImei(): String? = AGGInner.getInstance().runtime.imei

            override fun canUseMacAddress(): Boolean =
                mConfig?.allowUseMacAddress ?: super.canUseMacAddress()

            override fun isCanUseAndroidId(): Boolean =
                mConfig?.allowUseAndroidId ?: super.isCanUseAndroidId()

            // Both phone-state checks here and below share the single allowUsePhoneState switch.
            override fun isCsjUsePhoneState(): Boolean =
                mConfig?.allowUsePhoneState ?: super.isCsjUsePhoneState()

            override fun isCanUsePhoneState(): Boolean =
                mConfig?.allowUsePhoneState ?: super.isCanUsePhoneState()

            override fun isCanUseLocation(): Boolean =
                mConfig?.allowUseLocation ?: super.isCanUseLocation()

            override fun isCanUseWifiState(): Boolean =
                mConfig?.allowUseWifiState ?: super.isCanUseWifiState()

            override fun getAndroidId(): String? =
                AGGInner.getInstance().runtime.androidId ?: super.getAndroidId()

            override fun isCanUsePermissionRecordAudio(): Boolean =
                super.isCanUsePermissionRecordAudio()

            // IMSI access is refused whatever the config says.
            override fun isCanUseImsi(): Boolean = false

            override fun getOaid(): String? = AGGInner.getInstance().runtime.oaid
        }

    override fun getNetworkSdkVersion(): String =
        AdSdk.getVersionName()

    override fun initializeADN(context: Context?, customConfig: MediationCustomInitConfig?, map: MutableMap<String, Any>?) {
        AdLog.print("")

        // If already initialized, or if context or config is missing, this returns without calling
        // callInitSuccess.
        if (isInit() || context == null || customConfig == null) return

        // This must come before the builder and AdSdk.init, so the builder options and the
        // controller both see the host config.
        mConfig = GromoreAdManager.getInitConfig()

        mInitStartTime = SystemClock.elapsedRealtime()

        // With no config, OAID stays enabled (true) and personalized recommendation stays off
        // (false); a null runtime userId is sent as an empty string.
        val config = MSAdConfig.Builder()
            .appId(customConfig.getAppId())
            .enableDebug(AGGInner.getInstance().isTestEnv)
            .downloadConfirm(1)
            .enableOaid(mConfig?.allowUseOAID ?: true)
            .userId(AGGInner.getInstance().runtime.userId ?: "")
            .setWxAppid(AGGInner.getInstance().getWxAppId())
            .customController(mCustomController)
            .enableSdkPersonalRecommend(mConfig?.allowUsePersonalRecommendAds ?: false)
            .showFeedAdLogo(true)
            .build()
        // The application context is passed so the SDK does not keep the calling component.
        AdSdk.init(context.applicationContext, config)

        AdLog.print("gromore自定义ADN 美数广告sdk 初始化成功 duration=${SystemClock.elapsedRealtime() - mInitStartTime}")

        // Success is reported right after init returns; this method has no path that reports
        // failure.
        callInitSuccess()
    }

}
