/*
 * Supplies the JD ad SDK's private controller with device data from the shared runtime, gated by
 * the allow flags in InitConfig. JadSdkManager passes one instance into the SDK config at init.
 */
package com.jz.ad.provider.adapter.jad

import com.jd.ad.sdk.bl.initsdk.JADPrivateController
import com.jd.ad.sdk.dl.baseinfo.JADLocation
import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner

/**
 * 京准通自定义配置
 * 投放经纬度、IMEI、OAID
 */
class JadCustomController(var config: InitConfig) : JADPrivateController() {

    override fun isCanUsePhoneState(): Boolean {
        return config.allowUsePhoneState
    }

    override fun getImei(): String = AGGInner.instance.runtime.imei

    /**
     * 投放经纬度信息
     */
    override fun isCanUseLocation(): Boolean {
        return config.allowUseLocation
    }

    /**
     * Builds a JADLocation from the runtime location when one exists; when it is null, the base
     * class's answer is returned instead.
     */
    override fun getLocation(): JADLocation? {
        AGGInner.instance.runtime.location?.let {
            return JADLocation().apply {
                longitude = it.longitude
                latitude = it.latitude
            }
        }
        return super.getLocation()
    }

    /**
     * 投放OAID 信息
     */
    override fun getOaid(): String? = AGGInner.instance.runtime.oaid
}
