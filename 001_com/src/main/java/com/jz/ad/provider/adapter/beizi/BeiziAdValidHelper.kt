/*
 * Resolves how long a cached BeiZi ad stays valid for an ad type: a nonzero entry pushed from
 * server config wins, otherwise a per-type default applies. Entries accumulate across updates in
 * one process-wide map.
 */
package com.jz.ad.provider.adapter.beizi

import android.text.TextUtils

import com.jz.ad.core.C

object BeiziAdValidHelper {
    /**
     * Splash defaults to three times the other types, 162 against 54.
     */
    private const val DEF_SPLASH_VALID = 54 * 3 //开屏
    private const val DEF_INTERSTITIAL_VALID = 54 //插屏
    private const val DEF_FEED_VALID = 54 //信息流
    private const val DEF_DRAW_VALID = 54 //Draw
    private const val DEF_REWARD_VALID = 54 //激励视频
    private const val DEF_PATCH_VALID = 54 //贴片
    private const val DEF_BANNER_VALID = 54 //Banner
    private const val DEF_FULL_SCREEN_VIDEO_VALID = 54 //全屏视频

    /**
     * Keys are ad type strings; a later update replaces values for the same key and keeps the
     * rest.
     */
    private var mValidMap: MutableMap<String?, Int?> = LinkedHashMap()
    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return DEF_FEED_VALID
        }
        if (mValidMap.containsKey(adType)) {
            val value = mValidMap[adType]
            // A stored 0 is treated as unset and falls through to the type defaults.
            if (value != 0) {
                return value!!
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
        // Unknown types, like an empty type, get the feed default.
        return DEF_FEED_VALID
    }

    fun updateAdValidityPeriod(map: Map<String, Int>?) {
        if (map == null || map.isEmpty()) {
            return
        }
        mValidMap.putAll(map)
    }
}
