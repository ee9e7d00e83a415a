package com.jz.ad.core.hook.inserter

/**
 * Both calls come from the content wrapper of one SDK ad activity.
 */
interface ISdkAdBehaviorCallback {
    // sdk 广告展示
    fun onAdSow()
    // sdk 广告点击
    fun onAdClick()
}
