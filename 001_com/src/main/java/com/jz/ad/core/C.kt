/*
 * Holds the ad core's shared constants and turns the numeric codes sent by the server into the
 * string keys that the rest of the code compares against. Server ad-type and provider codes go
 * through convertServerAdType and convertServerAdn. The resulting strings are then tested with the
 * is...Ad helpers. Bid, render, interaction, download, close and pattern values are plain Int
 * codes, some with small predicates beside them. Everything sits in the companion object, so no
 * instance of C is needed.
 */
package com.jz.ad.core

import android.text.TextUtils

class C {
    companion object {
        const val BID_TYPE_FIX = 1
        const val BID_TYPE_BIDDING = 2

        /**
         * Only BID_TYPE_BIDDING (2) gives "bid". BID_TYPE_FIX and any other number, such as 0 or
         * -1, fall through to "fix".
         */
        fun convertBidTypeToStr(bidType: Int): String {
            return if (bidType == BID_TYPE_BIDDING) "bid" else "fix"
        }

        /**
         * Numeric ad types as the server sends them, each paired by name with a string type below.
         * Patch (7) is the one code the when in convertServerAdType does not list, because it
         * shares the else branch.
         */
        const val AD_TYPE_SPLASH_SERVER = 1   //  开屏广告
        const val AD_TYPE_FEED_SERVER = 2  //  信息流广告
        const val AD_TYPE_DRAW_SERVER = 3  //  竖版视频广告 - 瀑布流形式
        const val AD_TYPE_INTERSTITIAL_SERVER = 4  //  插屏广告
        const val AD_TYPE_REWARD_SERVER = 5  //  激励视频
        const val AD_TYPE_BANNER_SERVER = 6  //  banner广告
        const val AD_TYPE_PATCH_SERVER = 7
        const val AD_TYPE_FULL_SCREEN_VIDEO_SERVER = 8 //   全屏视频
        const val AD_TYPE_INTERACTIVE_SERVER = 9 //  互动广告

        /**
         * String ad types tested by the is...Ad checks. The comparison is case-sensitive, so
         * "Splash" matches none of them.
         */
        const val AD_TYPE_SPLASH = "splash"
        const val AD_TYPE_FEED = "feed"
        const val AD_TYPE_DRAW = "draw"
        const val AD_TYPE_INTERSTITIAL = "interstitial"
        const val AD_TYPE_REWARD = "reward"
        const val AD_TYPE_BANNER = "banner"
        const val AD_TYPE_PATCH = "patch"
        const val AD_TYPE_FULL_SCREEN_VIDEO = "fullvideo"
        const val AD_TYPE_INTERACTIVE = "interactive"

        /**
         * Unknown codes do not fail. Code 7, and also 0, 10 or any other unlisted value, lands in
         * else and comes back as "patch", so an unrecognised type cannot be told apart from a real
         * patch ad.
         */
        fun convertServerAdType(serverAdType: Int): String {
            return when (serverAdType) {
                AD_TYPE_SPLASH_SERVER -> AD_TYPE_SPLASH
                AD_TYPE_FEED_SERVER -> AD_TYPE_FEED
                AD_TYPE_DRAW_SERVER -> AD_TYPE_DRAW
                AD_TYPE_INTERSTITIAL_SERVER -> AD_TYPE_INTERSTITIAL
                AD_TYPE_REWARD_SERVER -> AD_TYPE_REWARD
                AD_TYPE_BANNER_SERVER -> AD_TYPE_BANNER
                AD_TYPE_FULL_SCREEN_VIDEO_SERVER -> AD_TYPE_FULL_SCREEN_VIDEO
                AD_TYPE_INTERACTIVE_SERVER -> AD_TYPE_INTERACTIVE
                else -> AD_TYPE_PATCH
            }
        }

        /**
         * TextUtils.equals is null-aware, so a null adType gives false instead of throwing. The
         * same holds for every is...Ad check below.
         */
        fun isSplashAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_SPLASH)
        }

        fun isFeedAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_FEED)
        }

        /**
         * Matches AD_TYPE_DRAW ("draw"), which is the string convertServerAdType returns for code
         * 3.
         */
        fun isFendeLin(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_DRAW)
        }

        fun isInterstitialAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_INTERSTITIAL)
        }

        fun isRewardAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_REWARD)
        }

        fun isBannerAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_BANNER)
        }

        /**
         * True both for real patch ads and for any server type code that convertServerAdType did
         * not recognise, because both become "patch".
         */
        fun isPatchAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_PATCH)
        }

        fun isFullScreenVideoAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_FULL_SCREEN_VIDEO)
        }

        fun isInteractiveAd(adType: String?): Boolean {
            return TextUtils.equals(adType, AD_TYPE_INTERACTIVE)
        }

        /**
         * String provider keys. The numeric codes below pair with them by name, one code per key,
         * running from 1 to 14.
         */
        const val AD_PROVIDER_CSJ = "csj"
        const val AD_PROVIDER_GDT = "gdt"
        const val AD_PROVIDER_BD = "bd"
        const val AD_PROVIDER_KS = "ks"
        const val AD_PROVIDER_OPPO = "oppo"
        const val AD_PROVIDER_VIVO = "vivo"
        const val AD_PROVIDER_JAD = "jad"
        const val AD_PROVIDER_IQY = "iqy"
        const val AD_PROVIDER_HW = "hw"
        const val AD_PROVIDER_FUSION = "fusion"
        const val AD_PROVIDER_GROMORE = "gromore"
        const val AD_PROVIDER_FISSION = "fission"
        const val AD_PROVIDER_MS = "meishu"
        const val AD_PROVIDER_TANX = "tanx"
        const val AD_PROVIDER_BEIZI = "beizi"
        const val AD_PROVIDER_MENTA = "menta"

        const val AD_PROVIDER_CSJ_SERVER = 1
        const val AD_PROVIDER_GDT_SERVER = 2
        const val AD_PROVIDER_BD_SERVER = 3
        const val AD_PROVIDER_KS_SERVER = 4
        const val AD_PROVIDER_OPPO_SERVER = 5
        const val AD_PROVIDER_VIVO_SERVER = 6
        const val AD_PROVIDER_JAD_SERVER = 7
        const val AD_PROVIDER_IQY_SERVER = 8
        const val AD_PROVIDER_HW_SERVER = 9
        const val AD_PROVIDER_FUSION_SERVER = 10
        const val AD_PROVIDER_GROMORE_SERVER = 11
        const val AD_PROVIDER_FISSION_SERVER = 12
        const val AD_PROVIDER_TANX_SERVER = 13
        const val AD_PROVIDER_BEIZI_SERVER = 14

        /**
         * Unknown codes give "unknown", not a provider name, unlike convertServerAdType above.
         * AD_PROVIDER_MS (a GroMore custom network) and AD_PROVIDER_MENTA have no numeric code, so this
         * mapping never yields them. 13 and 14 are the accounts that AdProviderFactory.updateAppId gives Tanx and Beizi.
         */
        fun convertServerAdn(serverAdn: Int): String {
            return when (serverAdn) {
                AD_PROVIDER_CSJ_SERVER -> AD_PROVIDER_CSJ
                AD_PROVIDER_GDT_SERVER -> AD_PROVIDER_GDT
                AD_PROVIDER_BD_SERVER -> AD_PROVIDER_BD
                AD_PROVIDER_KS_SERVER -> AD_PROVIDER_KS
                AD_PROVIDER_OPPO_SERVER -> AD_PROVIDER_OPPO
                AD_PROVIDER_VIVO_SERVER -> AD_PROVIDER_VIVO
                AD_PROVIDER_JAD_SERVER -> AD_PROVIDER_JAD
                AD_PROVIDER_IQY_SERVER -> AD_PROVIDER_IQY
                AD_PROVIDER_HW_SERVER -> AD_PROVIDER_HW
                AD_PROVIDER_FUSION_SERVER -> AD_PROVIDER_FUSION
                AD_PROVIDER_GROMORE_SERVER -> AD_PROVIDER_GROMORE
                AD_PROVIDER_FISSION_SERVER -> AD_PROVIDER_FISSION
                AD_PROVIDER_TANX_SERVER -> AD_PROVIDER_TANX
                AD_PROVIDER_BEIZI_SERVER -> AD_PROVIDER_BEIZI
                else -> "unknown"
            }
        }

        /**
         * Any value other than 1 or 2, including 0, makes both isNativeRender and isExpressRender
         * return false.
         */
        const val RENDER_TYPE_NATIVE = 1
        const val RENDER_TYPE_EXPRESS = 2

        fun isNativeRender(renderType: Int): Boolean {
            return renderType == RENDER_TYPE_NATIVE
        }

        fun isExpressRender(renderType: Int): Boolean {
            return renderType == RENDER_TYPE_EXPRESS
        }

        //  广告点击类型：0-h5 1-下载 2-deepLink
        const val AD_INTERACTION_H5 = 0
        const val AD_INTERACTION_DOWNLOAD = 1
        const val AD_INTERACTION_DEEPLINK = 2

        //  下载状态：
        const val AD_DOWNLOAD_STATUS_IDLE = 0            // 初始化
        /**
         * Each non-idle state is a distinct power of two (1, 2, 4, 8, 16), so states can be OR-ed
         * into one mask and tested with and. IDLE is 0 and carries no bit, so it can only be
         * checked by equality.
         */
        const val AD_DOWNLOAD_STATUS_DOWNLOADING = 1     // 下载中
        const val AD_DOWNLOAD_STATUS_PAUSE = 1 shl 1     // 暂停
        const val AD_DOWNLOAD_STATUS_COMPLETE = 1 shl 2  // 下载完成
        const val AD_DOWNLOAD_STATUS_INSTALL = 1 shl 3   // 安装完成
        const val AD_DOWNLOAD_STATUS_FAIL = 1 shl 4      // 下载失败

        //  广告关闭原因：
        const val AD_CLOSE_TYPE_UNKNOWN = 0               // 未知
        const val AD_CLOSE_TYPE_CLICK_SKIP = 1  // 点击跳过
        const val AD_CLOSE_TYPE_COUNT_DOWN_OVER = 2       // 倒计时结束
        const val AD_CLOSE_TYPE_CLICK_JUMP = 3            // 开屏广告点击
        const val AD_CLOSE_TYPE_VIDEO_PLAYER_COMPLETE = 4 // 视频播放完成

        //  广告样式类型
        const val AD_PATTERN_TYPE_SMALL_IMG = 110          // 小图
        const val AD_PATTERN_TYPE_LARGE_IMG = 111          // 大图
        const val AD_PATTERN_TYPE_GROUP_IMG = 112          // 多图
        const val AD_PATTERN_TYPE_VERTICAL_IMG = 113       // 竖版大图
        const val AD_PATTERN_TYPE_VIDEO = 114              // 传统视频
        const val AD_PATTERN_TYPE_VIDEO_VERTICAL = 115     // 传统视频（竖版）
        const val AD_PATTERN_TYPE_LIVE = 116               // 直播视频
        const val AD_PATTERN_TYPE_DRAW = 117               // 竖版视频广告 - 瀑布流形式
        const val AD_PATTERN_TYPE_SPLASH = 118             // 开屏
        const val AD_PATTERN_TYPE_INTERSTITIAL = 119       // 插屏
        const val AD_PATTERN_TYPE_BANNER = 120             // banner
        const val AD_PATTERN_TYPE_REWARD = 121             // 激励
        /**
         * Its comment calls this a draw-style pattern, yet isFendeLinPattern tests only 117 and
         * isFeedAdPattern stops at 116. So 122 satisfies neither predicate.
         */
        const val AD_PATTERN_TYPE_DRAW_IMG = 122           // 竖版大图广告 - 瀑布流形式
        const val AD_PATTERN_TYPE_FULL_SCREEN_VIDEO = 123  // 全屏视频类型
        const val AD_PATTERN_TYPE_INTERACTIVE = 124  //  互动广告

        const val LEAGUE_AD_VALID_PERIOD_RATIO = 0.9

        /**
         * Feed patterns are exactly the run 110 to 116. Patterns from 117 upward return false, for
         * example 114 gives true and 118 gives false.
         */
        fun isFeedAdPattern(adPattern: Int): Boolean {
            return adPattern == AD_PATTERN_TYPE_SMALL_IMG || adPattern == AD_PATTERN_TYPE_LARGE_IMG
                    || adPattern == AD_PATTERN_TYPE_GROUP_IMG || adPattern == AD_PATTERN_TYPE_VERTICAL_IMG
                    || adPattern == AD_PATTERN_TYPE_VIDEO || adPattern == AD_PATTERN_TYPE_VIDEO_VERTICAL
                    || adPattern == AD_PATTERN_TYPE_LIVE
        }

        fun isFendeLinPattern(adPattern: Int): Boolean {
            return adPattern == AD_PATTERN_TYPE_DRAW
        }
    }
}
