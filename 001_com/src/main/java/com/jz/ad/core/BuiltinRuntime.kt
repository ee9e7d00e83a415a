package com.jz.ad.core

import com.jz.ad.IRuntime
import com.jz.ad.core.model.LocationInfo
import com.jz.ad.core.utils.IdGenerator

/**
 * Defaults used when the config gives no runtime: logged out, with empty device ids.
 */
class BuiltinRuntime : IRuntime {

    override val isLogin: Boolean
        get() = false
    override val appChannel: String?
        get() = null
    override val appRawChannel: String?
        get() = null
    override val imei: String
        get() = ""
    override val oaid: String
        get() = ""
    override val androidId: String
        get() = ""

    override val location: LocationInfo?
        get() = null
    override val macAddress: String
        get() = ""
    override val userId: String?
        get() = null
    override val userToken: String
        get() = ""
    override val currPageId: String
        get() = ""
    /**
     * Each read creates a new id. AGGInner.did stores the first one it gets.
     */
    override val dId: String
        get() = IdGenerator.nextDid()
}
