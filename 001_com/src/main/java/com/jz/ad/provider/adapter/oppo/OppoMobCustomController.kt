/*
 * Answers the OPPO SDK's privacy and device queries. Permission switches are read from the
 * InitConfig passed in. Identifiers such as IMEI, Android ID and MAC, plus location, are read from
 * AGGInner's runtime at each call.
 */
package com.jz.ad.provider.adapter.oppo

import com.heytap.msp.mobad.api.MobCustomController
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner

class OppoMobCustomController(var config: InitConfig) : MobCustomController() {

    /**
     * The app-list query is answered by config.allowUseAppList.
     */
    override fun alist(): Boolean {
        return config.allowUseAppList
    }

    override fun getDevImei(): String {
        return AGGInner.instance.runtime.imei
    }

    override fun getAndroidId(): String {
        return AGGInner.instance.runtime.androidId
    }

    override fun isCanUseWriteExternal(): Boolean {
        return config.allowUseExternalStorage
    }

    override fun isCanUseAndroidId(): Boolean {
        return config.allowUseAndroidId
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    override fun getMacAddress(): String {
        return AGGInner.instance.runtime.macAddress
    }

    override fun getLocation(): LocationProvider? {
        // With a runtime location, an adapter reports its latitude and longitude. Without one, the
        // SDK's default provider from super is used.
        return AGGInner.instance.runtime.location?.let {
            object : LocationProvider {
                override fun getLatitude(): Double {
                    return it.latitude
                }

                override fun getLongitude(): Double {
                    return it.longitude
                }
            }
        } ?: super.getLocation()
    }
}
