/*
 * Answers TTAdSdk's privacy and device-data questions. Permission flags come from the InitConfig
 * given at construction. The IMEI, OAID and location are read from the AGGInner runtime on each
 * call.
 */
package com.jz.ad.provider.adapter.csj

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.TTLocation
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.jz.ad.core.model.LocationInfo

class GromoreCustomController(var config: InitConfig) : TTCustomController() {

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    override fun getDevImei(): String? {
        return AGGInner.getInstance().runtime.imei
    }

    override fun isCanUseAndroidId(): Boolean {
        return config.allowUseAndroidId
    }

    override fun getDevOaid(): String? {
        return AGGInner.getInstance().runtime.oaid
    }

    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    /**
     * Returns null when the runtime has no location. Otherwise it copies only latitude and
     * longitude into a TTLocation.
     */
    override fun getTTLocation(): TTLocation? {
        val location: LocationInfo? = AGGInner.getInstance().runtime.location
        if (location != null) {
            return TTLocation(location.latitude, location.longitude)
        }
        return null
    }

    override fun isCanUseWriteExternal(): Boolean {
        return config.allowUseExternalStorage
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun alist(): Boolean {
        return config.allowUseAppList
    }

    /**
     * Unlike the other checks, audio-recording permission is reported as true whatever the config
     * says.
     */
    override fun isCanUsePermissionRecordAudio(): Boolean {
        return true
    }
}
