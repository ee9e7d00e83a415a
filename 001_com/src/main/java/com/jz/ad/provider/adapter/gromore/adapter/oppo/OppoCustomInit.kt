/*
 * Initializes OPPO's mobile ad SDK as a custom GroMore network with a privacy controller.
 * Initialization is asynchronous: callInitSuccess is made only from IInitListener.onSuccess, and
 * onFailed only logs. initializeADN fills mConfig before init, and the controller reads it on each
 * call. When config is absent, the controller denies app-list, Android ID, location and
 * phone-state access but allows Wi-Fi state and external writes.
 */
package com.jz.ad.provider.adapter.gromore.adapter.oppo

import android.content.Context
import android.os.SystemClock

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.heytap.msp.mobad.api.InitParams
import com.heytap.msp.mobad.api.MobAdManager
import com.heytap.msp.mobad.api.MobCustomController
import com.heytap.msp.mobad.api.listener.IInitListener
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.csj.TTAdManagerHolder as GromoreAdManager

class OppoCustomInit: MediationCustomInitLoader() {

    /**
     * Set just before init and read in onSuccess to log the elapsed time.
     */
    private var mInitStartTime: Long = 0
    /**
     * Null until initializeADN runs, and then the switches below use their hard-coded defaults.
     */
    private var mConfig: InitConfig? = null

    private val mCustomController = object : MobCustomController() {
        override fun alist(): Boolean = mConfig?.allowUseAppList ?: false
        override fun getAndroidId(): String = AGGInner.getInstance().runtime.androidId
        override fun getDevImei(): String = AGGInner.getInstance().runtime.imei
        override fun getMacAddress(): String = AGGInner.getInstance().runtime.macAddress
        // Returns an anonymous provider that reads the captured runtime location, or the
        // superclass answer when the runtime has none.
        override fun getLocation(): LocationProvider? {
            AGGInner.getInstance().runtime.location?.also {
                return object : LocationProvider {
                    override fun getLatitude(): Double = it.latitude
                    override fun getLongitude(): Double = it.longitude
                }
            }
            return super.getLocation()
        }
        override fun isCanUseAndroidId(): Boolean = mConfig?.allowUseAndroidId ?: false
        override fun isCanUseLocation(): Boolean = mConfig?.allowUseLocation ?: false
        override fun isCanUsePhoneState(): Boolean = mConfig?.allowUsePhoneState?: false
        // Unlike the checks above, this one and the next default to allowing access when config is
        // missing.
        override fun isCanUseWifiState(): Boolean = mConfig?.allowUseWifiState ?: true
        override fun isCanUseWriteExternal(): Boolean = mConfig?.allowUseExternalStorage ?: true
    }

    override fun getNetworkSdkVersion(): String =
        MobAdManager.getInstance().sdkVerName

    override fun initializeADN(context: Context?, config: MediationCustomInitConfig?, map: MutableMap<String, Any>?) {
        AdLog.print("gromore自定义ADN oppo广告sdk 初始化")

        // A repeat call, or a missing context or config, returns with no init attempt and no
        // callback.
        if (isInit()|| context == null || config == null) return

        // This must run before the controller is passed to the SDK, so its first queries see the
        // host switches.
        mConfig =GromoreAdManager.getInitConfig()

        mInitStartTime = SystemClock.elapsedRealtime()

        // SDK debug mode follows AdLog.debug, not the test-environment flag.
        val params = InitParams.Builder()
            .setDebug(AdLog.debug)
            .setMobCustomController(mCustomController)
            .build()

        MobAdManager.getInstance().init(context.applicationContext, config.getAppId(),
            params, object : IInitListener {

                // Failure is only logged; GroMore receives no failure callback from here.
                override fun onFailed(s: String?) {
                    AdLog.print("${s}")
                }

                // The duration counts from the timestamp taken before init to this asynchronous
                // callback.
                override fun onSuccess() {
                    val duration = SystemClock.elapsedRealtime() - mInitStartTime
                    AdLog.print("gromore自定义ADN oppo广告sdk 初始化成功 duration=${duration}")

                    callInitSuccess()
                }

            })
    }

}
