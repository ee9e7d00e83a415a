/*
 * Adapts a KsNativeAd that the caller lays out, exposing its text, images, icon, source and
 * compliance details. registerViewForInteraction is the entry point for events. It requires an
 * Activity context, attaches download and video listeners through setAdListener, and then
 * registers the container and click views with the SDK. The pattern code 114 decides both whether
 * a video listener is set and whether getAdView builds an SDK video view.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsAppDownloadListener
import com.kwad.sdk.api.KsNativeAd
import java.util.LinkedHashMap

class KsFeedNativeAdWrapper : KsBaseAdWrapper<KsNativeAd>() {

    private fun setAdListener() {
        // Download events are tracked only when the SDK interaction type is 1, the same value that
        // getInteractionType reports as 1.
        if (material.interactionType == 1) {
            material.setDownloadListener(object : KsAppDownloadListener {
                override fun onDownloadFailed() {
                    callAdDownloadFailed()
                }

                override fun onDownloadFinished() {
                    callAdDownloadComplete()
                }

                override fun onDownloadStarted() {
                    callAdDownloadActive()
                }

                override fun onIdle() {
                    callAdDownloadIdle()
                }

                override fun onInstalled() {
                    callAdInstalled()
                }

                override fun onProgressUpdate(progress: Int) {
                    // The SDK callback carries only a progress value, so the two leading arguments
                    // are passed as 0.
                    callAdDownloadUpdate(0, 0, progress)

                }
            })
        }
        // The video listener is set only for pattern 114, which covers material types 1 and 8.
        if (getAdPatternType() == 114) {
            material.setVideoPlayListener(object : KsNativeAd.VideoPlayListener {
                override fun onVideoPlayComplete() {
                    callAdVideoPlayComplete()
                }

                override fun onVideoPlayError(what: Int, extra: Int) {
                    // The SDK's extra code is passed on as a string alongside the what code.
                    callAdVideoLoadError(what, extra.toString())
                }

                override fun onVideoPlayPause() {
                    callAdVideoPlayPause()
                }

                override fun onVideoPlayReady() {
                    callAdVideoInit()
                }

                override fun onVideoPlayResume() {
                    callAdVideoPlayContinue()
                }

                override fun onVideoPlayStart() {
                    callAdVideoPlayStart()
                }
            })
        }
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Compliance info is built from SDK fields only when an app icon URL exists; otherwise the
        // base class answer is returned.
        material.appIconUrl?.let {
            val c = AdComplianceInfo()
            c.developerName = material.corporationName
            c.appName = material.appName
            c.privacyUrl = material.appPrivacyUrl
            c.permissionUrl = material.permissionInfoUrl
            c.appVersion = material.appVersion
            c.functionDescUrl = material.introductionInfoUrl
            return c
        }
        return super.getAdComplianceInfo()
    }

    // Maps the KS material type to the ad pattern type
    override fun getAdPatternType(): Int {
        return when (material.materialType) {
            1 -> {
                114
            }
            2 -> {
                111
            }
            3, 5 -> {
                112
            }
            8 -> {
                114
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }

    override fun getInteractionType(): Int {
        val type = material.interactionType
        return if (type == 1) 1 else 0
    }

    override fun getAdView(context: Context): View? {
        if (getAdPatternType() == 114) {
            // Unlike the express feed config, auto-start on mobile data is on here. Sound follows
            // the load params' muted flag and stays off when there are no params.
            val videoPlayConfig = KsAdVideoPlayConfig.Builder()
                .dataFlowAutoStart(true)
                .videoSoundEnable(loadParams?.let { !it.videoPlayMuted } ?: false)
                .videoAutoPlayType(1)
                .build()
            return material.getVideoView(context, videoPlayConfig)
        }
        return super.getAdView(context)
    }

    override fun getAdSource(): String? {
        return material.adSource
    }

    override fun getDescription(): String? {
        return material.adDescription
    }

    override fun getIconUrl(): String? {
        // With no app icon, the first image URL is used instead. An empty or null list gives null,
        // and any exception is logged and also gives null.
        return material.appIconUrl ?: try {
            val list = getImageList()
            if (!list.isNullOrEmpty()) list[0] else null
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    override fun getImageList(): List<String>? {
        val imageList = material.imageList
        return if (imageList != null) {
            // Each SDK image entry is reduced to its URL, keeping the SDK's order.
            imageList.map {
                it.imageUrl
            }.toMutableList()
        } else {
            super.getImageList()
        }
    }

    override fun getTitle(): String? {
        return if (isDownloadAd) material.appName else material.productName
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // The SDK registration needs an Activity, so any other context logs a message and returns
        // before any listener is set.
        if (container.context !is Activity) {
            AdLog.print(adScene, "渲染失败，context 非 Activity")
            return
        }
        setAdListener()
        // Each click view maps to the value 1. The LinkedHashMap keeps the caller's order and
        // folds a view listed twice into one entry.
        val clickAttachViews: MutableMap<View, Int> = LinkedHashMap()
        clickViewList.forEach {
            clickAttachViews[it] = 1
        }
        material.registerViewForInteraction(
            container.context as Activity,
            container,
            clickAttachViews,
            object : KsNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View?, nativeAd: KsNativeAd?) {
                    callAdClickCallback(view)
                }

                override fun onAdShow(nativeAd: KsNativeAd?) {
                    callAdShowCallback()
                }

                override fun handleDownloadDialog(clickListener: DialogInterface.OnClickListener?): Boolean {
                    return false
                }

                override fun onDownloadTipsDialogDismiss() {
                }

                override fun onDownloadTipsDialogShow() {
                }
            })
    }

}
