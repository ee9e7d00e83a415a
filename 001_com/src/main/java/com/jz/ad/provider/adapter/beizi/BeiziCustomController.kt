/*
 * Answers the BeiZi SDK's privacy questions from InitConfig switches and supplies OAID, Android ID
 * and location from the AGGInner runtime.
 */
package com.jz.ad.provider.adapter.beizi

import com.beizi.ad.model.BeiZiLocation
import com.beizi.fusion.BeiZiCustomController
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner

class BeiziCustomController(var config: InitConfig) : BeiZiCustomController() {
    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    override fun isCanUseOaid(): Boolean {
        return config.allowUseOAID
    }

    override fun getDevOaid(): String {
        return AGGInner.getInstance().runtime.oaid
    }

    override fun isCanUseWifiState(): Boolean {
        return config.allowUseWifiState
    }

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun isCanUseAppList(): Boolean {
        return config.allowUseAppList
    }

    override fun isCanUseAndroidId(): Boolean {
        return config.allowUseAndroidId
    }

    override fun getAndroidId(): String? {
        return AGGInner.getInstance().runtime.androidId
    }

    /**
     * GAID use is allowed unconditionally, unlike the other switches, which follow InitConfig.
     */
    override fun isCanUseGaid(): Boolean {
        return true
    }

    override fun getLocation(): BeiZiLocation {
        val aggLocation = AGGInner.getInstance().runtime.location
        return if (aggLocation != null) {
            // Longitude is passed before latitude, both as strings, tagged with the GCJ02
            // coordinate system and the current time.
            BeiZiLocation(aggLocation.longitude.toString(), aggLocation.latitude.toString(), "GCJ02", System.currentTimeMillis());
        } else BeiZiLocation("", "", "", System.currentTimeMillis())
    }
}
