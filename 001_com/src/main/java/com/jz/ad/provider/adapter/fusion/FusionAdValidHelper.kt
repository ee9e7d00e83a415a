/*
 * Resolves how long an ad of a given type stays valid. A nonzero value pushed in through
 * updateAdValidityPeriod wins, and otherwise a per-type default applies.
 */
package com.jz.ad.provider.adapter.fusion

import android.text.TextUtils
import com.jz.ad.core.C

object FusionAdValidHelper {

    private val mValidMap = mutableMapOf<String, Int>()

    // 各广告位默认时效
    private const val DEF_SPLASH_VALID = 648 // 开屏广告
    private const val DEF_INTERSTITIAL_VALID = 648 // 插屏广告
    private const val DEF_FEED_VALID = 648 // 信息流
    private const val DEF_DRAW_VALID = 648 // draw广告
    private const val DEF_REWARD_VALID = 648 // 激励视频
    private const val DEF_PATCH_VALID = 648 // 贴片广告
    private const val DEF_BANNER_VALID = 648 //banner广告
    private const val DEF_FULL_SCREEN_VIDEO_VALID = 648 //全屏视频广告

    /**
     * 获取广告时效
     */
    fun getAdValidityPeriod(adType: String?): Int {
        // A null or empty type returns 54 without consulting the map.
        if (TextUtils.isEmpty(adType)) {
            return 54
        }
        var period = mValidMap[adType]
        // A stored 0 counts as unset, so the lookup falls through to the type defaults. Every
        // default here is 648, and an unrecognised type ends at 54.
        if (period != null && period != 0) {
            return period
        }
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
        if (C.isFullScreenVideoAd(adType)) {
            return DEF_FULL_SCREEN_VIDEO_VALID
        }
        return 54
    }

    fun updateAdValidityPeriod(map: MutableMap<String, Int>?) {
        if (map.isNullOrEmpty()) return
        // Existing keys are overwritten and none are ever removed, so entries persist for the
        // object's lifetime.
        mValidMap.putAll(map)
    }


}
