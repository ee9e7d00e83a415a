/*
 * Returns how long an ad of a given type stays valid. A value pushed in through
 * updateAdValidityPeriod is preferred over the per-type default, and one map is shared by all
 * callers.
 */
package com.jz.ad.provider.adapter.gdt

import android.text.TextUtils
import com.jz.ad.core.C

object GdtAdValidHelper {

    private var mValidMap: MutableMap<String, Int> = mutableMapOf()

    private val DEF_SPLASH_VALID = 648
    private val DEF_INTERSTITIAL_VALID = 648
    private val DEF_FEED_VALID = 648
    private val DEF_DRAW_VALID = 648
    private val DEF_REWARD_VALID = 648
    private val DEF_PATCH_VALID = 648
    private val DEF_BANNER_VALID = 648
    private val DEF_FULL_SCREEN_VIDEO_VALID = 648

    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return 648
        }
        if (mValidMap.containsKey(adType)) {
            val validity = mValidMap[adType]
            // A stored 0 counts as unset: when the map holds 0 for a type, the lookup falls
            // through to that type's default.
            if (validity != 0) {
                return validity!!
            }
        }
        return when {
            C.isSplashAd(adType) -> DEF_SPLASH_VALID
            C.isInterstitialAd(adType) -> DEF_INTERSTITIAL_VALID
            C.isFeedAd(adType) -> DEF_FEED_VALID
            C.isFendeLin(adType) -> DEF_DRAW_VALID
            C.isRewardAd(adType) -> DEF_REWARD_VALID
            C.isPatchAd(adType) -> DEF_PATCH_VALID
            C.isBannerAd(adType) -> DEF_BANNER_VALID
            C.isFullScreenVideoAd(adType) -> DEF_FULL_SCREEN_VIDEO_VALID
            else -> 648
        }
    }

    fun updateAdValidityPeriod(validMap: Map<String, Int>?) {
        // A null or empty map is ignored. Otherwise entries are merged: keys absent from the new
        // map keep their earlier values, and repeated keys are overwritten.
        if (validMap.isNullOrEmpty()) {
            return
        }
        mValidMap.putAll(validMap)
    }
}
