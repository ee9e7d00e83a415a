/*
 * Works out how long an ad of a given type stays valid. Values supplied through
 * updateAdValidityPeriod take priority, and per-type defaults are used when none is set.
 */
package com.jz.ad.provider.adapter.hw

import android.text.TextUtils
import com.jz.ad.core.C

internal object HwAdValidHelper {
    private const val DEF_SPLASH_VALID = 27            // 开屏有效期
    private const val DEF_INTERSTITIAL_VALID = 648     // 插屏有效期
    private const val DEF_REWARD_VALID = 648           // 激励有效期
    private const val DEF_FEED_VALID = 648             // Feed流有效期
    private const val DEF_DRAW_VALID = 648             // Draw有效期
    private const val DEF_PATCH_VALID = 648            // 视频贴片有效期
    private const val DEF_BANNER_VALID = 648           // Banner广告有效期

    /**
     * Collects overrides across updates. A later map replaces earlier values for the same key, and
     * keys are never removed.
     */
    private var mValidMap = mutableMapOf<String, Int>()

    /**
     * 获取广告有效期
     */
    fun getAdValidityPeriod(adType: String?): Int {
        // A null or empty type gets 648 without the map being consulted.
        if (TextUtils.isEmpty(adType)) {
            return 648
        }
        if (mValidMap.containsKey(adType)) {
            val validity = mValidMap[adType]
            // A stored 0 counts as unset, so after updating with {"x": 0}, type x still resolves
            // to its default.
            if (validity != 0) {
                return validity!!
            }
        }

        // The checks run in this order, so a type matching several C predicates takes the first
        // matching default. Anything unmatched gets 648.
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
            else -> {
                648
            }
        }
    }

    /**
     * 更新 有效期
     */
    fun updateAdValidityPeriod(adValidMap: Map<String, Int>?) {
        // A null or empty map leaves existing overrides in place instead of clearing them.
        if (adValidMap == null || adValidMap.isEmpty()) {
            return
        }
        mValidMap.putAll(adValidMap)
    }
}
