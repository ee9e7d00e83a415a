/*
 * Wraps a Baidu NativeResponse shown as a vertical feed video. Text, images, download state and
 * compliance data are read straight from the material. getAdView builds one FeedPortraitVideoView,
 * reuses it afterwards and turns its playback events into the wrapper's video callbacks.
 * registerViewForInteraction binds exposure, click and status events and starts playback, which
 * only happens if getAdView has already created the view; onResume and onStopVideo restart or stop
 * that same view.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.baidu.mobads.sdk.api.FeedPortraitVideoView
import com.baidu.mobads.sdk.api.IFeedPortraitListener
import com.baidu.mobads.sdk.api.NativeResponse
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper

/**
 * 百度联盟的竖版视频广告，数据为 NativeResponse
 */
class BdDrawNativeAdWrapper : BdBaseAdWrapper<NativeResponse>() {
    /**
     * Created on the first getAdView call and reused by later calls, by resume and stop, and by
     * registerViewForInteraction.
     */
    private var mDrawVideView: FeedPortraitVideoView? = null

    override fun getAdPatternType(): Int {
            // Returns 117 for video material and 122 for any other material type.
            return if (material.materialType == NativeResponse.MaterialType.VIDEO) {
                117
            } else {
                122
            }
        }

    override fun getAdView(context: Context): View? {
        // On reuse the view is detached from its old parent so the caller can add it again, then
        // rebound to the material.
        mDrawVideView?.let {
            if (it.parent is ViewGroup) {
                this@BdDrawNativeAdWrapper.mDrawVideView?.run {
                    (parent as ViewGroup).removeView(this)
                }
            }
            it.setAdData(material)
            return it
        }
        mDrawVideView = FeedPortraitVideoView(context).apply {
            setUseDownloadFrame(true)
            setShowProgress(true)
            //设置进度条背景的颜色
            setProgressBackgroundColor(Color.BLACK)
            //设置进度条的颜色
            setProgressBarColor(Color.WHITE)
            //设置进度条的高度，单位dp
            setProgressHeightInDp(1)
            // Sound is on and taps on the video don't interrupt playback, unless loadParams says
            // otherwise.
            setVideoMute(loadParams?.videoPlayMuted ?: false)
            setCanClickVideo(loadParams?.canInterruptVideoPlay ?: false)
            setFeedPortraitListener(object : IFeedPortraitListener {
                override fun playRenderingStart() {
                    callAdVideoPlayStart()
                }

                override fun playCompletion() {
                    callAdVideoPlayComplete()
                }

                override fun playResume() {
                    callAdVideoPlayContinue()
                }

                override fun playPause() {
                    callAdVideoPlayPause()
                }

                override fun playError() {
                    callAdVideoLoadError()
                }

                override fun pauseBtnClick() {
                }
            })
            setAdData(material)
        }
        return mDrawVideView
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
            // Compliance data is built only for download ads that have a publisher; all other ads
            // fall back to the base result.
            if (isDownloadAd) {
                if (material.publisher != null) {
                    val info = AdComplianceInfo()
                    info.developerName = material.publisher
                    info.appVersion = material.appVersion
                    info.privacyUrl = material.appPrivacyLink
                    info.permissionUrl = material.appPermissionLink
                    info.functionDescUrl = material.appFunctionLink
                    return info
                }
            }
            return super.getAdComplianceInfo()
        }

    override fun getDescription(): String? {
            return material.desc
        }

    /**
     * Maps the SDK status to the codes callAdStatusChanged handles: progress 55 gives 1 (active),
     * 101 gives 4, 102 gives 2, 103 gives 8 and 104 gives 16.
     */
    override fun getDownloadStatus(): Int {
            //0..100 为下载进度
            return when (material.downloadStatus) {
                in 0..100 -> 1
                101 -> 4
                102 -> 2
                103 -> 8
                104 -> 16
                else -> super.getDownloadStatus()
            }
        }

    /**
     * With no icon URL, the first image is used; an exception while reading the images is logged
     * and null is returned.
     */
    override fun getIconUrl(): String? {
            material.iconUrl?.let {
                return it
            }
            try {
                getImageList()?.run {
                    if (isNotEmpty()) {
                        return this[0]
                    }
                }
            } catch (e: Exception) {
                AdLog.print(e)
            }
            return null
        }

    /**
     * A single imageUrl takes precedence, and multiPicUrls is read only when imageUrl is null. The
     * result is never null but may be empty.
     */
    override fun getImageList(): List<String>? {
        val list = mutableListOf<String>()
        material.imageUrl?.run {
            list.add(this)
        } ?: run {
            material.multiPicUrls?.forEach {
                list.add(it)
            }
        }
        return list
    }

    override fun getInitButtonText(): String {
        return material.actButtonString
    }

    /**
     * adActionType 2 maps to 1, 3 maps to 2, and anything else maps to 0.
     */
    override fun getInteractionType(): Int {
            return when (material.adActionType) {
                2 -> 1
                3 -> 2
                else -> 0
            }
        }

    override fun getTitle(): String? {
            return material.title
        }

    /**
     * Any throwable from the SDK check falls back to the base validity result.
     */
    override fun isValidAd(): Boolean {
            try {
                return material.isAdAvailable(context)
            } catch (e: Throwable) {
            }
            return super.isValidAd()
        }

    /**
     * Playback restarts on resume only when the view exists and is not already playing.
     */
    override fun onResume() {
        super.onResume()
        mDrawVideView?.run {
            if (!isPlaying) {
                play()
            }
        }
    }

    override fun onStopVideo() {
        super.onStopVideo()
        mDrawVideView?.run {
            stop()
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        mWidgets: AdWidgetHelper?
    ) {
        // Exposure failure, exposure, click and download-status changes are forwarded to the
        // wrapper's callbacks; union clicks are ignored.
        material.registerViewForInteraction(container, clickViewList, creativeViewList,
            object : NativeResponse.AdInteractionListener {
                override fun onADExposureFailed(reason: Int) {
                    callAdRenderFail(reason, "")
                }

                override fun onADExposed() {
                    callAdShowCallback()
                }

                override fun onAdUnionClick() {
                }

                override fun onAdClick() {
                    callAdClickCallback()
                }

                override fun onADStatusChanged() {
                    callAdStatusChanged()
                }
            })
        // Playback starts here only if getAdView has already created the view.
        mDrawVideView?.run {
            play()
        }
        // The flip-page and coupon views are rendered after the views are registered; dismissing
        // the coupon view is only logged.
        material.renderFlipPageView()
        material.renderCouponFloatView{
            AdLog.print("on renderCouponFloatView dismiss")
        }
    }
}
