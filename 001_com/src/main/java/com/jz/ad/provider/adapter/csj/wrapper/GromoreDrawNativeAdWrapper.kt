/*
 * Adapts a TTDrawFeedAd held in material to the GromoreBaseAdWrapper interface. The getters read
 * title, description, source, icon, images and compliance data directly from the SDK object, and
 * two methods turn SDK codes into the wrapper's own numbers. registerViewForInteraction is the
 * display step. It first installs the video and download listeners, then applies the interrupt
 * setting from loadParams, and finally hands the views to the SDK with a listener that forwards
 * click and show events to the base callbacks. getAdView returns the view the SDK built,
 * unchanged.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog

/**
 * @name：GromoreDrawNativeAdWrapper
 */
class GromoreDrawNativeAdWrapper : GromoreBaseAdWrapper<TTDrawFeedAd>() {
    override fun getAdPatternType(): Int {
        // Only imageMode 166 gives 116. Every other mode gives 117, including modes 5 and 15,
        // which setVideoAdListener treats as video.
        return if (material.imageMode == 166) {
            116
        } else {
            117
        }
    }

    override fun getInteractionType(): Int {
        // Returns 1 for a download interaction and 0 for anything else. setDownloadListener tests
        // the same SDK constant.
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun getAdSource(): String? {
        return material.source
    }

    override fun getIconUrl(): String? {
        // An explicit icon takes priority. Otherwise the first image URL is used: images [a, b]
        // with no icon gives a. Any exception while building the list is logged and null is
        // returned.
        if (material.icon != null) {
            return material.icon.imageUrl
        }
        try {
            val imageList = getImageList()
            if (!imageList.isNullOrEmpty()) {
                return imageList[0]
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
        return null
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getDescription(): String? {
        return material.description
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Compliance data is read from the SDK only for download ads. Other ads get whatever the
        // base class returns.
        if (!isDownloadAd) {
            return super.getAdComplianceInfo()
        }
        val complianceInfo = material.complianceInfo
        // Copies the SDK compliance fields in constructor order. If the SDK has no compliance
        // object, the base result is used instead.
        if (complianceInfo != null) {
            val info = AdComplianceInfo(
                complianceInfo.appName,
                complianceInfo.appVersion,
                complianceInfo.developerName,
                complianceInfo.privacyUrl,
                complianceInfo.permissionUrl,
                complianceInfo.functionDescUrl,
                complianceInfo.permissionsMap
            )
            return info
        }
        return super.getAdComplianceInfo()
    }

    override fun getImageList(): List<String>? {
        val images = material.imageList
        // A null SDK list falls back to the base. An empty SDK list returns an empty list, and
        // getIconUrl then returns null.
        if (images != null) {
            val imageList = ArrayList<String>()
            for (image in images) {
                val url = image.imageUrl
                // Each entry's URL is added as is, so the result keeps the SDK's order and count.
                imageList.add(url)
            }
            return imageList
        }
        return super.getImageList()
    }

    override fun getAdView(context: Context): View? {
        return material.adView
    }

    override fun registerViewForInteraction(
        adContainer: ViewGroup,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        //设置媒体的监听事件
        setVideoAdListener()
        //设置下载监听器
        setDownloadListener()
        // If loadParams is null, false is passed.
        material.setCanInterruptVideoPlay(loadParams != null && loadParams!!.canInterruptVideoPlay)
        // Ordinary clicks and creative clicks both go to the same click callback, so callers
        // cannot tell them apart.
        material.registerViewForInteraction(
            adContainer,
            clickViews,
            creativeViews,
            object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View?, tTNativeAd: TTNativeAd?) {
                    callAdClickCallback(view)
                }

                override fun onAdCreativeClick(view: View?, tTNativeAd: TTNativeAd?) {
                    callAdClickCallback(view)
                }

                override fun onAdShow(ad: TTNativeAd?) {
                    callAdShowCallback()
                }
            })
    }

    private fun setVideoAdListener() {
        //设置视频监听广
        if (material.imageMode == 5 || material.imageMode == 15) {
            // Video callbacks are attached only for imageMode 5 or 15, so other modes never report
            // video events. On a video error, extraCode is dropped and an empty message is passed
            // with errorCode.
            material.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onVideoLoad(ad: TTFeedAd?) {
                    callAdVideoLoad()
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    callAdVideoLoadError(errorCode, "")
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    callAdVideoPlayStart()
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    callAdVideoPlayPause()
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    callAdVideoPlayComplete()
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    callAdVideoPlayContinue()
                }

                override fun onProgressUpdate(current: Long, duration: Long) {
                    callAdVideoProcessUpdate(current, duration)
                }
            })

        }
        // The draw video listener is set for every image mode, and both of its callbacks do
        // nothing.
        material.setDrawVideoListener(object: TTDrawFeedAd.DrawVideoListener{
            override fun onClickRetry() {

            }

            override fun onClick() {

            }

        })
    }

    private fun setDownloadListener() {
        // The shared mDownloadListener is attached only when the SDK reports a download
        // interaction.
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }
}
