package com.jz.ad.core

import com.jz.ad.IInterceptor

/**
 * This fallback is used when the config gives no interceptor. getInterceptor creates a new one on
 * every call.
 */
class BuiltinInterceptor : IInterceptor {
    override val isNeedGetADLoad: Boolean
        get() = true
    override val aDLoadTag: String
        get() = ""

    override val isShowCsjAdCouponAd: Boolean
        get() = false

    override fun isWillExpireAdPriority(adScene: String?): Boolean {
        return false
    }

    override fun isSceneUseGromore(adScene: String): Boolean {
        return false
    }
}
