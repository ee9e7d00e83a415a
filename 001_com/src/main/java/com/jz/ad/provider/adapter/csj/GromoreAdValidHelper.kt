/*
 * Resolves how long an ad of a given type stays valid. Values supplied by updateAdValidityPeriod
 * are kept in a map. When a type is missing from the map or mapped to 0, a built-in default for
 * that type is used.
 */
package com.jz.ad.provider.adapter.csj

import android.text.TextUtils

import com.jz.ad.core.C

import java.util.LinkedHashMap

object GromoreAdValidHelper {
    private val DEF_SPLASH_VALID: Int = 162
    private val DEF_INTERSTITIAL_VALID: Int = 54
    private val DEF_FEED_VALID: Int = 54
    private val DEF_DRAW_VALID: Int = 54
    private val DEF_REWARD_VALID: Int = 54
    private val DEF_PATCH_VALID: Int = 54
    private val DEF_BANNER_VALID: Int = 54
    private val DEF_FULL_SCREEN_VIDEO_VALID: Int = 54

    /**
     * Entries build up across updates. A later value replaces one with the same key, and no key is
     * ever removed.
     */
    private var mValidMap: MutableMap<String?, Int?> = LinkedHashMap<String?, Int?>()

    /**
     * A null or empty type returns 54. A mapped 0 falls through to the defaults, so splash gives
     * 162 and the other listed types give 54.
     */
    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return 54
        }
        if (mValidMap.containsKey(adType)) {
            val v = mValidMap.get(adType)
            if (v != 0) {
                return v!!
            }
        }
        if (C.isSplashAd(adType)) {
            return DEF_SPLASH_VALID
        } else if (C.isInterstitialAd(adType)) {
            return DEF_INTERSTITIAL_VALID
        } else if (C.isFeedAd(adType)) {
            return DEF_FEED_VALID
        } else if (C.isFendeLin(adType)) {
            return DEF_DRAW_VALID
        } else if (C.isRewardAd(adType)) {
            return DEF_REWARD_VALID
        } else if (C.isPatchAd(adType)) {
            return DEF_PATCH_VALID
        } else if (C.isBannerAd(adType)) {
            return DEF_BANNER_VALID
        } else if (C.isFullScreenVideoAd(adType)) {
            return DEF_FULL_SCREEN_VIDEO_VALID
        }
        return 54
    }

    fun updateAdValidityPeriod(validityMap: Map<String, Int>?) {
        // A null or empty map leaves the existing entries unchanged.
        if (validityMap == null || validityMap.isEmpty()) {
            return
        }

        mValidMap.putAll(validityMap)
    }
}
