/*
 * Answers the iqy SDK's QyCustomMade queries. Permission switches come from InitConfig, and device
 * identifiers and location are read from AGGInner.instance.runtime on every call.
 */
package com.jz.ad.provider.adapter.iqy

import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.mcto.sspsdk.QyCustomMade
import com.mcto.sspsdk.QyLocation

/**
 * Each getter reads config at call time, so later changes to this var property show up in later
 * answers.
 */
class IQyCustomMade(var config: InitConfig) : QyCustomMade() {
    override fun alist(): Boolean {
        return config.allowUseAppList
    }
    /**
     * Returns fixed values, independent of config, as do getAppMode and getPersonalAdSwitch.
     */
    override fun getAdxAdSwitch(): String {
        return "1"
    }
    override fun getAppMode(): Int {
        return 0
    }
    override fun getDevAndroidId(): String? {
        return AGGInner.instance.runtime.androidId
    }
    override fun getDevImei(): String? {
        return AGGInner.instance.runtime.imei
    }
    override fun getDevMac(): String? {
        return AGGInner.instance.runtime.macAddress
    }
    override fun getOaid(): String {
        return AGGInner.instance.runtime.oaid
    }
    override fun getPersonalAdSwitch(): String {
        return "0"
    }
    override fun getUserId(): String? {
        return null
    }
    /**
     * QyLocation takes longitude first and then latitude. When the runtime has no location, the
     * base class decides the result.
     */
    override fun getQyLocation(): QyLocation? {
        val location = AGGInner.instance.runtime.location
        if (location!=null){
            return QyLocation(location.longitude, location.latitude)
        }
        return super.getQyLocation()
    }
    override fun getUserType(): String? {
        return null
    }
    override fun getWifiSSID(): String? {
        return null
    }
    override fun isCanUsePhoneAndroidId(): Boolean {
        return config.allowUseAndroidId
    }
    override fun isCanUsePhoneIMEI(): Boolean {
        return config.allowUsePhoneState
    }
    override fun isCanUsePhoneMacAddress(): Boolean {
        return config.allowUseMacAddress
    }
    /**
     * Always returns true, unlike the other isCanUse methods, while getWifiSSID still returns
     * null.
     */
    override fun isCanUsePhoneWifiSSID(): Boolean {
        return true
    }
}
