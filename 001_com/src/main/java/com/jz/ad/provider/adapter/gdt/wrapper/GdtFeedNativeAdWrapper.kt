/*
 * Adapts a NativeUnifiedADData to the feed-ad interface. Its getters map the material's title,
 * text, images, icon, app status and compliance data to the base types. registerViewForInteraction
 * wraps the host container in a NativeAdContainer, binds the material to it with a logo placement,
 * and binds a MediaView for video materials. getAdView creates that MediaView once and reuses it,
 * so it must run before registration for the video to be bound. After the first registration,
 * mReUse makes later registrations restart video playback.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.gdt.R
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

class GdtFeedNativeAdWrapper : GdtBaseAdWrapper<NativeUnifiedADData>() {
    /**
     * Set to true at the end of the first registration that finds a ViewGroup parent; after that,
     * each registration of a video material also calls startVideo.
     */
    private var mReUse = false
    /**
     * Rebuilt on every registration and passed to bindAdToView as the logo placement.
     */
    private var mAdLogoParams: FrameLayout.LayoutParams? = null
    /**
     * Created lazily by getAdView and kept for the wrapper's life; while it is null, bindMediaView
     * binds nothing.
     */
    private var mMediaView: MediaView? = null

    override fun isNeedInterceptAdContainerFirstDetachedWindow() = true


    private fun bindMediaView() {
        // only video materials (pattern type 114) get a media view
        if (getAdPatternType() != 114) {
            return
        }
        // If getAdView has not created the media view yet, the video is not bound and no video
        // callbacks are forwarded.
        mMediaView?.let {
            // Muting follows loadParams.videoPlayMuted, so a missing loadParams or a null flag
            // leaves sound on.
            val option = VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(loadParams?.videoPlayMuted == true)
                .build()
            // Only init, start, pause, resume, complete and error are forwarded; the other events
            // are ignored.
            material.bindMediaView(it, option, object : NativeADMediaListener {
                override fun onVideoInit() {
                    callAdVideoInit()
                }

                override fun onVideoStop() {
                }

                override fun onVideoLoading() {
                }

                override fun onVideoLoaded(progress: Int) {
                }

                override fun onVideoReady() {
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

                override fun onVideoCompleted() {
                    callAdVideoPlayComplete()
                }

                override fun onVideoClicked() {
                }

                override fun onVideoError(error: AdError?) {
                    error?.let {
                        callAdVideoLoadError(error.errorCode, error.errorMsg)
                    }
                }
            })

        }
    }

    override fun getImageList(): List<String>? {
        // A single imgUrl wins: imgUrl "a" with imgList [b, c] gives [a]. With no imgUrl the list
        // is copied, and with neither the result is empty, never null.
        val imageList = mutableListOf<String>()
        if (material.imgUrl != null) {
            imageList.add(material.imgUrl)
            return imageList
        }
        material.imgList?.let { sourceImageList ->
            sourceImageList.forEach { imageList.add(it) }
        }
        return imageList
    }


    /**
     * Falls back to the first image when there is no icon, so a null icon with images [b, c] gives
     * b; an exception is logged and null is returned.
     */
    override fun getIconUrl(): String? {
        val iconUrl = material.iconUrl
        if (iconUrl != null) {
            return iconUrl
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

    override fun getTitle(): String? = material.title

    override fun getDescription(): String? = material.desc

    override fun getInitButtonText(): String = material.buttonText

    override fun isValidAd(): Boolean = material.isValid

    override fun getInteractionType(): Int = if (material.isAppAd) {
        1
    } else {
        0
    }

    override fun getAdPatternType(): Int {
        // SDK patterns 1, 3 and 4 all become 111 and 2 becomes 114; any other value defers to the
        // base class.
        return when (material.adPatternType) {
            4, 1 -> {
                111
            }
            3 -> {
                111
            }
            2 -> {
                114
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }

    private fun setAdListener() {
        // Clicks and exposures go to the base click and show callbacks; errors and status changes
        // are ignored.
        material.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADClicked() {
                callAdClickCallback()
            }

            override fun onADError(error: AdError?) {
            }

            override fun onADExposed() {
                callAdShowCallback()
            }

            override fun onADStatusChanged() {
            }
        })
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // Without a ViewGroup parent the container cannot be wrapped, so nothing is bound, no
        // listener is set and mReUse stays unchanged.
        if (container.parent !is ViewGroup) return
        val context: Context = container.context
        setAdListener()
        val group = container.parent as ViewGroup
        val adContainer: NativeAdContainer
        // When an earlier registration already wrapped the container, its parent is that
        // NativeAdContainer and it is reused, so no second wrapper is added.
        if (group is NativeAdContainer) {
            adContainer = group
        } else {
            // Otherwise the container is moved into a new NativeAdContainer that it fills, and the
            // wrapper is added to the old parent at the end with width and height -1, which is
            // MATCH_PARENT.
            group.removeView(container)
            adContainer = NativeAdContainer(context)
            adContainer.id = R.id.layout_gdt_native_ad_container
            adContainer.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            group.addView(adContainer, -1, -1)
        }
        //添加Logo
        mAdLogoParams =
            FrameLayout.LayoutParams(UIUtils.dp2px(context, 0f), UIUtils.dp2px(context, -0f))
        // The logo sits at the bottom-end corner with 10dp right and bottom margins.
        mAdLogoParams!!.gravity =
            Gravity.BOTTOM or Gravity.END
        mAdLogoParams!!.rightMargin =
            UIUtils.dp2px(context, 10f)
        mAdLogoParams?.bottomMargin =
            UIUtils.dp2px(context, 10f)
        //bindMaterial
        material.bindAdToView(
            context,
            adContainer,
            mAdLogoParams, clickViewList, creativeViewList
        )
        // The media view is bound only after bindAdToView has attached the material to the
        // container.
        bindMediaView()
        // A video material that is registered again, for example after its container has been
        // moved, has its playback restarted.
        if (mReUse && getAdPatternType() == 114) {
            //嵌套的时候，如果是视频素材，索要重新开启播放
            material.startVideo()
        }
        mReUse = true
    }

    override fun getDownloadStatus(): Int {
        return when (material.appStatus) {
            // Maps the SDK's appStatus codes to the base's download status values; codes 0, 2 and
            // 64 share 0, and unlisted codes defer to the base class.
            0, 2, 64 -> {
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
            else -> super.getDownloadStatus()
        }
    }

    override fun getAdView(context: Context): View? {
        if (mMediaView != null) {
            (mMediaView!!.parent as? ViewGroup)?.removeView(mMediaView)
            return mMediaView!!
        } else {
            mMediaView = MediaView(context).apply {
                setBackgroundColor(0xFF000000.toInt())
            }
            return mMediaView!!
        }
    }


    override fun onDestroy() {
        material.destroy()
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Only download ads whose material carries app Miit info build compliance info from it;
        // every other case returns the base result.
        if (isDownloadAd) {
            val appMiitInfo: NativeUnifiedADAppMiitInfo? = material.appMiitInfo
            if (appMiitInfo != null) {
                val adComplianceInfo = AdComplianceInfo()
                adComplianceInfo.developerName = appMiitInfo.authorName
                adComplianceInfo.appVersion = appMiitInfo.versionName
                adComplianceInfo.appName = appMiitInfo.appName
                adComplianceInfo.privacyUrl = appMiitInfo.privacyAgreement
                adComplianceInfo.permissionUrl = appMiitInfo.permissionsUrl
                adComplianceInfo.functionDescUrl = appMiitInfo.descriptionUrl
                return adComplianceInfo
            }
        }
        return super.getAdComplianceInfo()
    }

}
