/*
 * Resolves how long a Tanx ad of a given type stays valid. A per-type map overrides the built-in
 * defaults, which are 162 for splash and 54 for everything else.
 */
package com.jz.ad.provider.adapter.tanx

import android.text.TextUtils
import com.jz.ad.core.C

object TanxAdValidHelper {

    /**
     * Only grows: updates merge in and replace matching keys, and nothing is removed.
     */
    private var mValidMap = mutableMapOf<String, Int>()

    private const val DEF_SPLASH_VALID = 162

    private const val DEF_INTERSTITIAL_VALID = 54

    private const val DEF_FEED_VALID = 54

    private const val DEF_DRAW_VALID = 54

    private const val DEF_REWARD_VALID = 54

    private const val DEF_PATCH_VALID = 54

    private const val DEF_BANNER_VALID = 54

    private const val DEF_FULL_SCREEN_VIDEO_VALID = 54

    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return 54
        }

        // A stored 0 counts as unset, so a splash type mapped to 0 still yields 162.
        if (mValidMap.containsKey(adType)) {
            val valid = mValidMap[adType]
            if (valid != 0) {
                return valid!!
            }
        }

        // Checks run in this order, so a type matching several C predicates gets the first match.
        // Unknown types get 54.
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

    fun updateAdValidityPeriod(map: Map<String, Int>?) {
        // Null or empty input leaves existing entries as they are.
        if (map == null || map.isEmpty()) return

        mValidMap.putAll(map)
    }

}
