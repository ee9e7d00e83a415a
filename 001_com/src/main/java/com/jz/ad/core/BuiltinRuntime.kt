/*
 * Default IRuntime that AGGInner uses when the config has none: it reports a logged-out user, null
 * or empty identifiers and no location. getDId asks IdGenerator for a new id on each call, and
 * AGGInner.did caches the first non-empty one.
 */
package com.jz.ad.core

import com.jz.ad.IRuntime
import com.jz.ad.core.model.LocationInfo
import com.jz.ad.core.utils.IdGenerator

class BuiltinRuntime : IRuntime {

    override fun isLogin(): Boolean = false
    override fun getAppChannel(): String? = null
    override fun getAppRawChannel(): String? = null
    override fun getImei(): String = ""
    override fun getOaid(): String = ""
    override fun getAndroidId(): String = ""

    override fun getLocation(): LocationInfo? = null
    override fun getMacAddress(): String = ""
    override fun getUserId(): String? = null
    override fun getUserToken(): String = ""
    override fun getCurrPageId(): String = ""
    override fun getDId(): String = IdGenerator.nextDid()
}
