/*
 * Builds two objects the Fission SDK takes at init from an InitConfig. The first is a sensitivity
 * controller whose permission flags come from the config's allowUse options. The second is an
 * IFissionRuntime that supplies device and user fields. Android ID, OAID, login state and user ID
 * are read from AGGInner's runtime each time they are requested; the other getters return fixed
 * values.
 */
package com.jz.ad.provider.adapter.fission

import com.jz.ad.InitConfig
import com.jz.ad.core.AGGInner
import com.zm.fissionsdk.api.FissionSensitivityController
import com.zm.fissionsdk.api.interfaces.IFissionRuntime

class FissionCustomController(private var config: InitConfig) {
    private val builder: FissionSensitivityController.Builder
    val sensitivityControl: FissionSensitivityController
    val runtime: IFissionRuntime
    /**
     * Everything is built once per instance, so a new controller is needed to pick up different
     * config flags.
     */
    init {
        builder = FissionSensitivityController.Builder()
            .setCanGetOaid(config.allowUseOAID)
            .setCanGetAppList(config.allowUseAppList)
            .setCanGetAndroidId(config.allowUseAndroidId)
            .setCanReadPhoneState(config.allowUseMacAddress)
            .setCanGetNetworkState(config.allowUseWifiState)
            .setCanGetLocation(config.allowUseLocation)

        sensitivityControl = FissionSensitivityController(builder) // 初始化敏感权限控制
        runtime = object : IFissionRuntime {
            override fun getImei(): String {
                return ""
            }

            override fun getMac(): String {
                return ""
            }

            override fun getAndroidId(): String {
                // Read at call time, not cached, so later changes to AGGInner's runtime are seen
                // by the SDK.
                return AGGInner.instance.runtime.androidId
            }

            override fun getDeviceType(): Int {
                return 1
            }

            override fun getOAid(): String {
                return AGGInner.instance.runtime.oaid
            }

            // Location, network type and carrier are returned as constants, not read from the
            // device.
            override fun getLatitude(): Double {
                return 0.0
            }

            override fun getLongitude(): Double {
                return 0.0
            }

            override fun getNetworkType(): Int {
                return 3
            }

            override fun getCarrier(): Int {
                return 1
            }

            override fun isLogin(): Boolean {
                return AGGInner.instance.runtime.isLogin
            }

            override fun getUid(): String {
                // A null user ID is mapped to an empty string because the interface's return type
                // is non-null.
                return AGGInner.instance.runtime.userId ?: ""
            }

        }
    }
}
