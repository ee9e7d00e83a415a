/*
 * Holds the per-ad material fields that MaterialCaptor reports, with every field mutable and
 * defaulting to null or zero. The companion's build copies ids, bid data, ecpm, scene, list index,
 * title, description and one image URL from an AbstractAd, and stamps the current SDK version.
 */
package com.jz.ad.core.captor

import com.jz.ad.JzAGGAds
import com.jz.ad.core.model.AbstractAd

/**
 * 素材数据持有类
 */
class MaterialInfo(
    var adPosId: String? = null,
    var adType: String? = null,
    var originalRequestId: String? = null,
    var requestId: String? = null,
    var addi: String? = null,
    var adn: String? = null,
    var bidType: String? = null,
    var ecpm: Int = 0,
    var adTitle: String? = null,
    var adSubTitle: String? = null,
    var adAppName: String? = null,
    var adPictureUrl: String? = null,
    var adDownloadUrl: String? = null,
    var adLandPageUrl: String? = null,
    var actType: String? = null,
    var adScene: String? = null,
    var listIndex: Int = 0,
    var aggVersion: String? = null,
    var adnSubSrc: String? = null,
) {

    companion object {

        /**
         * Fields with no source on AbstractAd here (adAppName, adDownloadUrl, adLandPageUrl,
         * actType) are left at their null defaults.
         */
        fun build(ad: AbstractAd<*>): MaterialInfo {
            val adPosId = ad.adPosId
            val adType = ad.adType
            val originalRequestId = ad.originalRequestId
            val requestId = ad.requestId
            val addi = ad.addi
            val adnSrc = ad.adnSrc
            val bidTypeStr = ad.bidTypeStr
            val ecpm = ad.ecpm
            val adScene = ad.adScene
            val listIndex = ad.listIndex
            // The version comes from the SDK when build runs, not from the ad.
            val aggSdkVersion = JzAGGAds.instance.getAGGSdkVersion()
            // The ad's singleImage becomes adPictureUrl; any other images are not captured.
            val adPictureUrl = ad.singleImage
            val adTitle = ad.getTitle()
            val adSubTitle = ad.getDescription()
            val adnSubSrc = ad.adnSubSrc
            // The first ten arguments are positional and must follow the constructor order, so
            // adnSrc lands in adn and bidTypeStr in bidType; later fields are passed by name to
            // skip the ones left at their defaults.
            return MaterialInfo(
                adPosId,
                adType,
                originalRequestId,
                requestId,
                addi,
                adnSrc,
                bidTypeStr,
                ecpm,
                adTitle,
                adSubTitle,
                adPictureUrl = adPictureUrl,
                adScene = adScene,
                listIndex = listIndex,
                aggVersion = aggSdkVersion,
                adnSubSrc = adnSubSrc
            )
        }
    }
}
