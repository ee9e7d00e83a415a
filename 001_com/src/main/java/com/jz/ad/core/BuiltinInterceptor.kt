/*
 * Default IInterceptor that AGGInner uses when the config has none: it allows ad loading, returns
 * an empty load tag and answers false to every feature switch.
 */
package com.jz.ad.core

import com.jz.ad.IInterceptor

class BuiltinInterceptor : IInterceptor {
    override fun isNeedGetADLoad(): Boolean = true

    override fun getADLoadTag(): String = ""

    override fun isShowCsjAdCouponAd(): Boolean = false

    override fun isWillExpireAdPriority(adScene: String?): Boolean {
        return false
    }

    override fun isSceneUseGromore(adScene: String): Boolean {
        return false
    }
}
