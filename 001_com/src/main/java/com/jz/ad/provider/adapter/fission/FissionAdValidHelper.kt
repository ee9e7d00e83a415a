/*
 * Keeps validity periods per ad type for Fission ads. Values merged in from the server config
 * override the built-in defaults, which are all 30.
 */
package com.jz.ad.provider.adapter.fission

import android.text.TextUtils
import com.jz.ad.core.C

object FissionAdValidHelper {
    private val DEF_SPLASH_VALID = 30
    private val DEF_INTERSTITIAL_VALID = 30
    private val DEF_FEED_VALID = 30
    private val DEF_DRAW_VALID = 30
    private val DEF_REWARD_VALID = 30
    private val DEF_PATCH_VALID = 30
    private val DEF_BANNER_VALID = 30
    private val DEF_FULL_SCREEN_VIDEO_VALID = 30
    private var mValidMap = mutableMapOf<String, Int>()


    /**
     * Lookup order: a null or empty type gives 30; a stored nonzero value for the exact key wins;
     * a stored 0 falls through to the type default. For example, a stored 45 returns 45, a stored
     * 0 returns 30, and an unknown type also returns 30.
     */
    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return 30
        }
        if (mValidMap.containsKey(adType)) {
            val value = mValidMap[adType]
            if (value != 0)
                return value!!
        }

        if (C.isSplashAd(adType)) return DEF_SPLASH_VALID
        if (C.isInterstitialAd(adType)) return DEF_INTERSTITIAL_VALID
        if (C.isFeedAd(adType)) return DEF_FEED_VALID
        if (C.isFendeLin(adType)) return DEF_DRAW_VALID
        if (C.isRewardAd(adType)) return DEF_REWARD_VALID
        if (C.isPatchAd(adType)) return DEF_PATCH_VALID
        if (C.isBannerAd(adType)) return DEF_BANNER_VALID
        // 全屏视频
        if (C.isFullScreenVideoAd(adType)) return DEF_FULL_SCREEN_VIDEO_VALID
        return 30
    }

    /**
     * Entries are merged, not replaced: keys missing from a later map keep their earlier values,
     * and a null or empty map changes nothing.
     */
    fun updateAdValidityPeriod(map: Map<String, Int>?) {
        if (map.isNullOrEmpty()) {
            return
        }
        mValidMap.putAll(map)
    }
}
