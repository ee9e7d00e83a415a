package com.jz.ad

import com.jz.ad.core.model.LocationInfo

/**
 * All properties are non-null, so an implementation must supply a value for each.
 */
interface IRuntime {

    /**
     * 获取当前页面的id
     */
    val currPageId: String

    val userId: String

    val userToken: String

    val isLogin: Boolean

    val androidId: String

    val dId: String

    val appChannel: String

    /**
     * 未去除标记前，原始的渠道id
     */
    val appRawChannel: String

    val oaid: String

    val imei: String

    val macAddress: String


    val location: LocationInfo


}
