/*
 * Gives a validity period for each ad type. Values merged in by updateAdValidityPeriod override
 * the local defaults, and every local default is 1.
 */
package com.jz.ad.provider.adapter.jad

import android.text.TextUtils
import com.jz.ad.core.C

/**
 * 广告的有效期
 */
object JadValidHelper {

    private const val DEF_SPLASH_VALID = 1
    private const val DEF_INTERSTITIAL_VALID = 1
    private const val DEF_FEED_VALID = 1
    private const val DEF_DRAW_VALID = 1
    private const val DEF_REWARD_VALID = 1
    private const val DEF_PATCH_VALID = 1
    private const val DEF_BANNER_VALID = 1

    /**
     * Keys are ad type strings. Later updates overwrite matching keys, and nothing ever removes an
     * entry.
     */
    private var mValidMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * jad 默认广告有效期，可由下发配置覆盖
     */
    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return DEF_SPLASH_VALID
        }

        //1.先从下发的配置中拿，有则返回，没有走逻辑2
        if (mValidMap.containsKey(adType)) {
            val valid = mValidMap[adType]
            // A stored value of 0 counts as unset and falls through to the local default, so an
            // entry of 0 yields 1.
            if (valid != 0) return valid!!
        }
        //2.本地默认值
        if (C.isSplashAd(adType)) return DEF_SPLASH_VALID
        if (C.isInterstitialAd(adType)) return DEF_INTERSTITIAL_VALID
        if (C.isFeedAd(adType)) return DEF_FEED_VALID
        if (C.isFendeLin(adType)) return DEF_DRAW_VALID
        if (C.isRewardAd(adType)) return DEF_REWARD_VALID
        if (C.isPatchAd(adType)) return DEF_PATCH_VALID
        if (C.isBannerAd(adType)) return DEF_BANNER_VALID

        return DEF_SPLASH_VALID
    }

    /**
     * A null or empty map leaves the existing entries untouched.
     */
    fun updateAdValidityPeriod(adValidityPeriod: Map<String, Int>?) {
        if (adValidityPeriod.isNullOrEmpty()) return
        mValidMap.putAll(adValidityPeriod)
    }


}
