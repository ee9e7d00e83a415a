/*
 * Supplies the Kuaishou SDK's privacy callbacks. Each can* method answers from a flag on the
 * InitConfig passed in. Each getter reads the device value from AGGInner's runtime at the moment
 * the SDK asks, so later runtime changes are seen without rebuilding the controller.
 */
package com.jz.ad.provider.adapter.ks

import android.location.Location
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.kwad.sdk.api.KsCustomController

/**
 * Desc 快手广告个人隐私设置，包括：位置，oaid，imei ，androidId，mac等
 */
class KsAdCustomController(var config: InitConfig) : KsCustomController() {

    override fun canReadLocation(): Boolean {
        return config.allowUseLocation
    }

    override fun canUseOaid(): Boolean {
        return config.allowUseOAID
    }

    override fun canUseMacAddress(): Boolean {
        return config.allowUseMacAddress
    }

    override fun canUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun canUseStoragePermission(): Boolean {
        return config.allowUseExternalStorage
    }

    /**
     * Answered from allowUseWifiState, the only flag consulted here for network state.
     */
    override fun canUseNetworkState(): Boolean {
        return config.allowUseWifiState
    }

    override fun canReadInstalledPackages(): Boolean {
        return config.allowUseAppList
    }

    override fun getOaid(): String {
        return AGGInner.instance.runtime.oaid
    }

    override fun getImei(): String {
        return AGGInner.instance.runtime.imei
    }

    override fun getImeis(): Array<String> {
        return super.getImeis()
    }

    override fun getAndroidId(): String {
        AdLog.print("快手获取androidId："+AGGInner.instance.runtime.androidId)
        return AGGInner.instance.runtime.androidId
    }

    override fun getMacAddress(): String {
        return AGGInner.instance.runtime.macAddress
    }

    override fun getInstalledPackages(): MutableList<String> {
        return super.getInstalledPackages()
    }

    override fun getLocation(): Location? {
        // The return inside run leaves getLocation itself because run is inline, so
        // super.getLocation() is reached only when the runtime has no location. The copy carries
        // only latitude and longitude, with an empty provider name.
        AGGInner.instance.runtime.location?.run {
            val location = Location("")
            location.latitude = this.latitude
            location.longitude = this.longitude
            return location
        }
        return super.getLocation()
    }

}
