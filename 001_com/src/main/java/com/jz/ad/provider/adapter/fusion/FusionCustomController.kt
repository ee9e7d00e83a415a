/*
 * Answers the Fusion SDK's privacy questions from InitConfig permission flags and supplies device
 * identifiers from AGGInner's shared runtime.
 */
package com.jz.ad.provider.adapter.fusion

import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.pelvavik.fusionsdk.controller.CustomController
import com.pelvavik.fusionsdk.controller.FusionLocation

class FusionCustomController(var config: InitConfig) : CustomController() {

    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    override fun getLocation(): FusionLocation? {
        val location = AGGInner.instance.runtime.location
        // Uses the runtime location when present and falls back to the base class's result
        // otherwise.
        return if (location != null)
            FusionLocation(
                location.latitude,
                location.longitude
            )
        else super.getLocation()
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    /**
     * The identifier getters read the runtime directly and do not check the config flags
     * themselves.
     */
    override fun getImei(): String {
        return AGGInner.instance.runtime.imei
    }

    override fun isCanUseOaid(): Boolean {
        return config.allowUseOAID
    }

    override fun getOaid(): String {
        return AGGInner.instance.runtime.oaid
    }

    override fun isCanUseAndroidId(): Boolean {
       return config.allowUseAndroidId
    }

    override fun getMacAddress(): String {
        return AGGInner.instance.runtime.macAddress
    }

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    /**
     * Installed-package reading follows the config's allowUseAppList flag.
     */
    override fun isCanReadInstalledPackages(): Boolean {
        return config.allowUseAppList
    }
}
