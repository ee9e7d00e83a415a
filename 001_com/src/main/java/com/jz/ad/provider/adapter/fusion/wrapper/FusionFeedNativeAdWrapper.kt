/*
 * Adapts an SDK feed ad to the AbstractAd contract, reading text, images, logo, download state and
 * compliance data from the wrapped object and translating SDK codes into base-class values.
 * registerViewForInteraction first attaches listeners that forward show, click and video events,
 * then registers the container and click views with the SDK. getAdView returns the SDK video view
 * after applying click blocking and video options taken from loadParams. onDestroy releases the
 * SDK object before the base teardown.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.provider.adapter.fusion.R
import com.pelvavik.fusionsdk.api.FeedAd
import com.pelvavik.fusionsdk.model.VideoOption

class FusionFeedNativeAdWrapper : FusionBaseAdWrapper<FeedAd>() {

    override fun isValidAd(): Boolean {
        return material.isValid
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getDescription(): String? {
        return material.desc
    }

    private fun setAdListener() {
        material.setAdInteractionListener(object : FeedAd.AdInteractionListener {
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdClicked() {
                callAdClickCallback()
            }

        })

        material.setVideoListener(object : FeedAd.VideoListener {

            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoStart() {
                callAdVideoPlayStart()
            }

            override fun onVideoPause() {
                callAdVideoPlayPause()
            }

            override fun onVideoResume() {
                callAdVideoPlayContinue()
            }

            // A stop is reported through the same pause callback as onVideoPause.
            override fun onVideoStop() {
                callAdVideoPlayPause()
            }

            override fun onVideoClicked() {
                //视频点击

            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(code: Int, message: String?) {
                callAdVideoLoadError(code, message)
            }

        })
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // Listeners go on before the views are registered; creativeViewList and helper are not
        // used.
        setAdListener()
        material.registerViewForInteraction(container, clickViewList)
    }

    override fun getAdView(context: Context): View? {
        val adView = material.videoView
        // An empty click listener swallows taps on the video view only when allowFullClick is
        // explicitly false; a null loadParams leaves clicks alone.
        if (loadParams?.allowFullClick == false && adView != null) {
            //拦截视频区域点击
            adView.setOnClickListener { }
        }
        // Muting and the user control bar are on only when their flags are true, so a null
        // loadParams gives unmuted playback without controls; the options are reapplied on every
        // call.
        val videoOption = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(loadParams?.videoPlayMuted == true)
            .setEnableUserControl(loadParams?.canInterruptVideoPlay == true) //允许用户点击是否展示视频控制条
            .build()
        material.setVideoOption(videoOption)
        return adView
    }

    override fun getDownloadStatus(): Int {
        // Translates the SDK download code to the base value, for example SDK 1 becomes 8 and 32
        // becomes 2; unknown codes fall back to the base result.
        return when (material.downloadStatus) {
            0 -> {
                0
            }
            1 -> {
                8
            }
            4 -> {
                1
            }
            8 -> {
                4
            }
            16 -> {
                16
            }
            32 -> {
                2
            }
            else -> {
                super.getDownloadStatus()
            }

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // unionType 2 picks the gray logo when style is 0 and the normal one otherwise, unionType
        // 4 has a single logo, and other types use the base logo.
        return if (material.unionType == 4) {
            context.resources.getDrawable(R.mipmap.fusion_ad_icon_ks_logo)
        } else if (material.unionType == 2) {
            if (style == 0) {
                context.resources.getDrawable(R.mipmap.fusion_ad_icon_gdt_logo_gray)
            } else {
                context.resources.getDrawable(R.mipmap.fusion_ad_icon_gdt_logo)
            }
        } else {
            super.getAdLogo(context, style)
        }
    }

    override fun getIconUrl(): String? {
        // Without an icon URL the first image from getImageList stands in; null comes back when
        // there are no images or the lookup throws, the error being logged.
        if (material.iconUrl != null) {
            return material.iconUrl
        } else {
            try {
                getImageList()?.apply {
                    if (isNotEmpty()) {
                        return this[0]
                    }
                }
            } catch (e: Exception) {
                AdLog.print(e)
            }
        }
        return null
    }

    override fun getImageList(): List<String>? {
        // Prefers the image list; failing that, a non-empty imageUrl is wrapped in a one-item
        // list, otherwise null.
        if (!material.imageUrls.isNullOrEmpty()) {
            return material.imageUrls
        } else if (!TextUtils.isEmpty(material.imageUrl)) {
            return mutableListOf(material.imageUrl)
        }
        return null
    }

    override fun getSubSrc(ad: FeedAd): String? {
        return if (ad.unionType == 4) {
            "csj"
        } else if (ad.unionType == 2) {
            "gdt"
        } else {
            null
        }
    }

    override fun getAdPatternType(): Int {
        // creativeType 4 gives 114, the four listed codes give 111 and 167772163 gives 112;
        // anything else uses the base pattern.
        return when (material.creativeType) {
            4 -> 114
            33554433, 33554435, 33554436, 167772162 -> 111
            167772163 -> 112
            else -> super.getAdPatternType()
        }
    }

    override fun onDestroy() {
        material.destroy()
        super.onDestroy()
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Compliance details are built from the SDK fields only for download ads; other ads get
        // the base result.
        return if (isDownloadAd) {
            AdComplianceInfo(
                material.appName, material.appVersion,
                material.developerName, material.privacyUrl,
                material.permissionsUrl, material.descriptionUrl,
                material.permissionsMap
            )
        } else {
            super.getAdComplianceInfo()
        }
    }

    override fun getInitButtonText(): String {
        return material.buttonText
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

}
