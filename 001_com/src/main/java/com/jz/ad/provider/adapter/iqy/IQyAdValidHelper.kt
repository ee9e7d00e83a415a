/*
 * Keeps a process-wide table of validity periods keyed by ad type. updateAdValidityPeriod fills
 * the table, and getAdValidityPeriod reads it, falling back to per-type defaults.
 */
package com.jz.ad.provider.adapter.iqy

import android.text.TextUtils
import com.jz.ad.core.C

/**
 * 各类型广告对应的有效期
 */
object IQyAdValidHelper {
    /**
     * Entries only accumulate: a later update overwrites the same key, and nothing removes keys.
     */
    private var mValidMap: MutableMap<String, Int> = mutableMapOf()

    private const val DEF_SPLASH_VALID = 108
    private const val DEF_INTERSTITIAL_VALID = 108
    private const val DEF_FEED_VALID = 108
    private const val DEF_DRAW_VALID = 108
    private const val DEF_REWARD_VALID = 108
    private const val DEF_PATCH_VALID = 108
    private const val DEF_BANNER_VALID = 108

    /**
     * 获取该广告类型的有效期，优先使用已更新的配置，未配置或为0时使用默认值
     */
    fun getAdValidityPeriod(adType: String?): Int {
        // A null or empty type skips both the map and the type checks and returns 108 directly.
        if (adType == null || TextUtils.isEmpty(adType)) {
            return 108
        }
        if (mValidMap.containsKey(adType)) {
            val period = mValidMap[adType]
            // A configured 0 counts as unset, so an entry such as "x" to 0 falls through to the
            // default.
            if (period != 0) {
                return period!!
            }
        }
        // Every per-type default currently equals 108, the same value as the final fallback.
        // Separate constants let one type's default change independently.
        if (C.isSplashAd(adType)) {
            return DEF_SPLASH_VALID
        }
        if (C.isInterstitialAd(adType)) {
            return DEF_INTERSTITIAL_VALID
        }
        if (C.isFeedAd(adType)) {
            return DEF_FEED_VALID
        }
        if (C.isFendeLin(adType)) {
            return DEF_DRAW_VALID
        }
        if (C.isRewardAd(adType)) {
            return DEF_REWARD_VALID
        }
        if (C.isPatchAd(adType)) {
            return DEF_PATCH_VALID
        }
        if (C.isBannerAd(adType)) {
            return DEF_BANNER_VALID
        }
        return 108
    }

    fun updateAdValidityPeriod(map: Map<String, Int>?) {
        if (map.isNullOrEmpty()) {
            return
        }
        mValidMap.putAll(map)
    }
}
