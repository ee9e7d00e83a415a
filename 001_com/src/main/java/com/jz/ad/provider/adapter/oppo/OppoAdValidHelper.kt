/*
 * Keeps per-ad-type validity overrides sent through the provider, falling back to built-in
 * defaults per type. Every default is currently 27.
 */
package com.jz.ad.provider.adapter.oppo

import com.jz.ad.core.C

object OppoAdValidHelper {

    //默认开屏广告有效时间
    private const val DEF_SPLASH_VALID = 27

    //默认插屏广告有效时间
    private const val DEF_INTERSTITIAL_VALID = 27

    //默认feed信息流广告有效时间
    private const val DEF_FEED_VALID = 27

    //默认draw信息流广告有效时间
    private const val DEF_DRAW_VALID = 27

    //默认激励广告有效时间
    private const val DEF_REWARD_VALID = 27

    //默认贴片广告有效时间
    private const val DEF_PATCH_VALID = 27

    //默认banner广告有效时间
    private const val DEF_BANNER_VALID = 27

    //默认全屏视频时间
    private const val DEF_FULL_SCREEN_VIDEO_VALID = 27

    /**
     * Holds the overrides merged from every update and is never cleared. A key updated again takes
     * the newest value.
     */
    private var mValidMap = mutableMapOf<String?, Int?>()

    fun getAdValidityPeriod(adType: String?): Int {
        // A null or empty type skips both the overrides and the type checks and gets the
        // interstitial default.
        if (adType.isNullOrEmpty()) return DEF_INTERSTITIAL_VALID

        // An override of 0 means "use the default". For example, {splash=0} falls through to
        // DEF_SPLASH_VALID (27), while {splash=15} returns 15.
        if (mValidMap.containsKey(adType)) {
            val validity = mValidMap[adType]
            //为0时，表示不主动设置，使用默认有效时间
            if (validity != 0) return validity!!
        }

        // The type predicates are tried in this order, and the first one that matches picks the
        // default.
        return when {
            C.isSplashAd(adType) -> {
                DEF_SPLASH_VALID
            }
            C.isInterstitialAd(adType) -> {
                DEF_INTERSTITIAL_VALID
            }
            C.isFeedAd(adType) -> {
                DEF_FEED_VALID
            }
            C.isFendeLin(adType) -> {
                DEF_DRAW_VALID
            }
            C.isRewardAd(adType) -> {
                DEF_REWARD_VALID
            }
            C.isPatchAd(adType) -> {
                DEF_PATCH_VALID
            }
            C.isBannerAd(adType) -> {
                DEF_BANNER_VALID
            }
            C.isFullScreenVideoAd(adType) -> {
                DEF_FULL_SCREEN_VIDEO_VALID
            }
            else -> {
                //默认使用插屏有效时间
                DEF_INTERSTITIAL_VALID
            }
        }
    }

    /**
     * 更新广告有效时间
     */
    fun updateAdValidityPeriod(validMap: Map<String?, Int>?) {
        // A null or empty map leaves the current overrides unchanged.
        if (validMap.isNullOrEmpty()) return

        // putAll adds new keys and overwrites existing ones, so keys missing from this update keep
        // their earlier values.
        mValidMap.putAll(validMap)
    }
}
