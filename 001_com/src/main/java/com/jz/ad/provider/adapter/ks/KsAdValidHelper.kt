/*
 * Holds per-ad-type validity periods merged in from a supplied table. It falls back to built-in
 * defaults when a type is missing or its entry is 0.
 */
package com.jz.ad.provider.adapter.ks

import android.text.TextUtils
import com.jz.ad.core.C

object KsAdValidHelper {


    private const val DEF_SPLASH_VALID = 54
    private const val DEF_INTERSTITIAL_VALID = 54
    private const val DEF_FEED_VALID = 54
    private const val DEF_DRAW_VALID = 54
    private const val DEF_REWARD_VALID = 54
    private const val DEF_PATCH_VALID = 54
    private const val DEF_BANNER_VALID = 54
    private const val DEF_FULL_SCREEN_VIDEO_VALID = 54

    /**
     * Only grows: updates overwrite matching keys and nothing is ever removed.
     */
    private var mValidMap: MutableMap<String, Int> = mutableMapOf()

    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return DEF_FEED_VALID
        }
        // A stored 0 counts as unset, so a table entry of 0 for a type yields that type's default
        // rather than 0.
        if (mValidMap.containsKey(adType)) {
            val validity = mValidMap[adType]!!
            if (validity != 0) {
                return validity
            }
        }
        when {
            C.isSplashAd(adType) -> {
                return DEF_SPLASH_VALID
            }
            C.isInterstitialAd(adType) -> {
                return DEF_INTERSTITIAL_VALID
            }
            C.isFeedAd(adType) -> {
                return DEF_FEED_VALID
            }
            C.isFendeLin(adType) -> {
                return DEF_DRAW_VALID
            }
            C.isRewardAd(adType) -> {
                return DEF_REWARD_VALID
            }
            C.isPatchAd(adType) -> {
                return DEF_PATCH_VALID
            }
            C.isBannerAd(adType) -> {
                return DEF_BANNER_VALID
            }
            C.isFullScreenVideoAd(adType) -> {
                return DEF_FULL_SCREEN_VIDEO_VALID
            }
            else -> {
            }
        }
        // Reached for types matched by none of the checks, which get the feed default, as an empty
        // type does.
        return DEF_FEED_VALID
    }

    fun updateAdValidityPeriod(periodTable: Map<String, Int>?) {
        // A null or empty table leaves earlier entries untouched.
        if (periodTable == null || periodTable.isEmpty()) {
            return
        }
        mValidMap.putAll(periodTable)
    }

}
