package com.jz.ad

interface IInterceptor {

    val isNeedGetADLoad: Boolean

    val ADLoadTag: String

    /**
     * A caller that omits scene is asked about "all".
     */
    fun isSceneUseGromore(scene: String = "all"): Boolean

    fun isWillExpireAdPriority(scene: String): Boolean

    val isShowCsjAdCouponAd: Boolean
}
