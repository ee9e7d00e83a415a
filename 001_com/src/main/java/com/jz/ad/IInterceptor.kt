package com.jz.ad

/**
 * Members that an implementation leaves out answer like BuiltinInterceptor.
 */
interface IInterceptor {

    fun isNeedGetADLoad(): Boolean = true

    fun getADLoadTag(): String = ""

    /**
     * A caller that omits scene is asked about "all".
     */
    fun isSceneUseGromore(scene: String = "all"): Boolean = false

    fun isWillExpireAdPriority(scene: String?): Boolean = false

    fun isShowCsjAdCouponAd(): Boolean = false
}
