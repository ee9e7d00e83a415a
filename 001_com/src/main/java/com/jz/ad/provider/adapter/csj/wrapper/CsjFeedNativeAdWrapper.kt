/*
 * Adapts a self-rendered feed ad from the ad SDK, where the host app lays out the title,
 * description, icon and images read through these getters. Image mode and interaction type are
 * mapped onto the base class's integer codes, and compliance details are exposed only for download
 * ads. registerViewForInteraction first lets the base class handle the views, then attaches video
 * and download listeners. It then hands the views to the SDK, so clicks and impressions come back
 * as base-class callbacks. getAdView can swallow clicks on the whole ad view, depending on the
 * load parameters.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.ComplianceInfo
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper

class CsjFeedNativeAdWrapper : CsjBaseAdWrapper<TTFeedAd>() {
    /**
     * Gives the shared download listener to the material only for download ads.
     */
    private fun setDownloadListener() {
        // interaction type 4: download ad
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    /**
     * Forwards each SDK playback event to the matching base-class video callback. Non-video image
     * modes get no video listener at all.
     */
    private fun setVideoAdListener() {
        // image modes 5 and 15 are video creatives
        if (material.imageMode == 5
            || material.imageMode == 15
        ) {
            material.setVideoAdListener(object : TTFeedAd.VideoAdListener {
                override fun onProgressUpdate(current: Long, duration: Long) {
                    callAdVideoProcessUpdate(current, duration)
                }

                override fun onVideoAdComplete(ad: TTFeedAd?) {
                    callAdVideoPlayComplete()
                }

                override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
                    callAdVideoPlayContinue()
                }

                override fun onVideoAdPaused(ad: TTFeedAd?) {
                    callAdVideoPlayPause()
                }

                override fun onVideoAdStartPlay(ad: TTFeedAd?) {
                    callAdVideoPlayStart()
                }

                override fun onVideoError(errorCode: Int, extraCode: Int) {
                    // Only the error code is passed on; the extra code is dropped and the message
                    // is empty.
                    callAdVideoLoadError(errorCode, "")
                }

                override fun onVideoLoad(ad: TTFeedAd?) {
                    callAdVideoLoad()
                }
            })
        }
    }

    /**
     * Uses the icon's URL when present. Otherwise it takes the first image URL, or null for a null
     * or empty list, and logs any exception and returns null.
     */
    override fun getIconUrl(): String? = if (material.icon != null) {
            material.icon.imageUrl
        } else {
            try{
                getImageList()?.let { if (it.isNotEmpty()) it.first() else null }
            }catch(e: Exception){
                AdLog.print(e)
                null
            }
        }

    /**
     * Builds a fresh list of image URLs in SDK order. A null image list defers to the base class.
     */
    override fun getImageList(): List<String>? {
            val list = material.imageList
            return if (list != null) {
                ArrayList<String>().apply {
                    list.forEach {
                        add(it.imageUrl)
                    }
                }
            } else {
                super.getImageList()
            }
        }

    override fun getDescription(): String = material.description

    override fun getTitle(): String = material.title

    override fun getAdSource(): String = material.source

    /**
     * Returns 1 for download ads and 0 otherwise.
     */
    override fun getInteractionType(): Int = if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0

    /**
     * Each known mode has its own code; for example, mode 16 gives 113 and mode 166 gives 116. Any
     * mode not listed defers to the base class.
     */
    override fun getAdPatternType(): Int = when (material.imageMode) {
            2 -> {
                110
            }

            3 -> {
                111
            }

            4 -> {
                112
            }

            5 -> {
                114
            }

            15 -> {
                115
            }

            16 -> {
                113
            }

            166 -> {
                116
            }
            else -> {
                super.getAdPatternType()
            }
        }

    /**
     * Non-download ads, and download ads without SDK compliance data, get the base class result.
     */
    override fun getAdComplianceInfo(): AdComplianceInfo? {
            if (!this.isDownloadAd) {
                return super.getAdComplianceInfo()
            }
            val complianceInfo: ComplianceInfo? = material.complianceInfo
            return if (complianceInfo != null) AdComplianceInfo(
                complianceInfo.appName,
                complianceInfo.appVersion,
                complianceInfo.developerName,
                complianceInfo.privacyUrl,
                complianceInfo.permissionUrl,
                complianceInfo.functionDescUrl,
                complianceInfo.permissionsMap
            ) else super.getAdComplianceInfo()
        }

    /**
     * Returns the SDK's own ad view, which may be null. The view is returned untouched when
     * loadParams is null or allows full clicks.
     */
    override fun getAdView(context: Context): View? {
        val adView = material.adView
        if (this.loadParams != null) {
            val params = this.loadParams
            if (params != null) {
                if (!params.allowFullClick) {
                    // Empty listener on the ad view when full-area clicks are not allowed
                    adView?.setOnClickListener { }
                }
            }
        }
        return adView
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // The base class gets the views first, through the three-argument overload, before any SDK
        // listener is set.
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        setVideoAdListener()
        setDownloadListener()
        // Ordinary clicks and creative clicks both become one base-class click event, and onAdShow
        // reports the impression.
        material.registerViewForInteraction(container,
            clickViewList,
            creativeViewList,
            object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    callAdClickCallback(view)
                }

                override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
                    callAdClickCallback(view)
                }

                override fun onAdShow(ad: TTNativeAd?) {
                    callAdShowCallback()
                }
            })
    }
}
