/*
 * Adapts a Huawei native feed ad to the shared wrapper API by reading title, description, images
 * and type codes from the material. It also turns the host layout into a Huawei NativeView when
 * views are registered. getAdView lazily creates and caches the MediaView.
 * registerViewForInteraction later attaches that view, binds the text assets and video callbacks,
 * and, for download ads, hides an AppDownloadButton behind each AdActionButton. Those buttons are
 * kept in mDownloadButtonList so that a later registration can unregister them from the old
 * NativeView, and onDestroy clears them. The media view is bound only if getAdView ran before
 * registerViewForInteraction.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.huawei.hms.ads.AppDownloadButton
import com.huawei.hms.ads.AppDownloadStatus
import com.huawei.hms.ads.VideoOperator
import com.huawei.hms.ads.nativead.MediaView
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.jz.ad.core.R
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdActionButton
import com.jz.ad.core.widget.AdActionLayout

internal class HwFeedNativeAdWrapper : HwBaseAdWrapper<NativeAd>() {

    override fun getTitle(): String? = material.title

    override fun getDescription(): String? = material.description

    val callToAction: String?
        get() = material.callToAction

    /**
     * The image fallback only matters when the icon is null. In that case getImageList cannot use
     * the icon either, so the result is the first image or null.
     */
    override fun getIconUrl(): String? {
            material.icon?.let { return it.uri.toString() }
            try {
                return getImageList()?.firstOrNull()
            } catch (e: Exception) {
                AdLog.print(e)
            }
            return null
        }

    override fun getImageList(): List<String>? {
            val imageList = mutableListOf<String>()
            // The elvis branch runs only when images is null, because forEach on a non-null list
            // yields Unit. An empty images list therefore gives an empty result without the icon,
            // and the method never actually returns null.
            material.images?.forEach {
                imageList.add(it.uri.toString())
            } ?: material.icon?.let {
                imageList.add(it.uri.toString())
            }
            return imageList
        }

    override fun getInteractionType(): Int {
            AdLog.print(adScene, "material.appInfo=${material.appInfo}")
            // Huawei interaction codes are collapsed into three values: 2 becomes 1, any of 3, 7,
            // 9 or 10 becomes 2 (for example 7 gives 2), and anything else gives 0.
            return when (material.interactionType) {
                2 -> 1
                3, 7, 9, 10 -> 2
                else -> 0
            }
        }

    override fun getAdPatternType(): Int {
            // maps the Huawei creative type to a pattern type
            return when (material.creativeType) {
                // Creative types 2, 3, 102 and 103 all give 111, and any unlisted type defers to
                // the base class.
                2, 3 -> {
                    111
                }

                6, 9, 12, 106 -> {
                    114
                }

                7, 107 -> {
                    110
                }

                102, 103 -> {
                    111
                }

                8, 108 -> {
                    112
                }

                else -> super.getAdPatternType()
            }
        }

    /* Returns the media view, detached from any previous parent */
    override fun getAdView(context: Context): View? {
        // The first call creates and caches the view. Later calls return the same instance after
        // removing it from its old parent, since Android refuses to add a view that already has a
        // parent.
        return if (mMediaView == null) {
            MediaView(context).also {
                mMediaView = it
                it.setBackgroundColor(Color.BLACK)
            }
        } else {
            (mMediaView!!.parent as? ViewGroup)?.removeView(mMediaView)
            mMediaView
        }
    }

    /**
     * Set by getAdView, attached in registerViewForInteraction and dropped in onDestroy.
     */
    private var mMediaView: MediaView? = null
    /**
     * Holds the buttons registered with the current NativeView; stays null for non-download ads.
     */
    private var mDownloadButtonList: MutableList<AppDownloadButton>? = null

    /**
     * 加载数据
     */
    private fun bindHwData(adView: NativeView) {
        /*获取广告元素*/
        adView.apply {
            // Each view is looked up by ID inside the container; a missing ID leaves the asset
            // null and its text is then skipped by the safe casts below.
            titleView = findViewById(R.id.tv_card_ad_title)
            descriptionView = findViewById(R.id.tv_card_ad_desc)
            callToActionView = findViewById(R.id.btn_card_down_load)
        }
        (adView.titleView as TextView?)?.text = getTitle()
        (adView.descriptionView as TextView?)?.text = getDescription()
        (adView.callToActionView as TextView?)?.text = callToAction
    }

    /**
     * Only when the material has video: playback starts muted, and play, end and pause events are
     * forwarded to the shared video callbacks.
     */
    private fun bindMediaView() {
        /*获取广告多媒体并展示*/
        material.videoOperator?.let { videoOperator ->
            if (videoOperator.hasVideo()) {
                videoOperator.mute(true)//设置默认静音
                material.videoOperator.videoLifecycleListener =
                    object : VideoOperator.VideoLifecycleListener() {
                        override fun onVideoStart() {
                            super.onVideoStart()
                        }

                        override fun onVideoPlay() {
                            super.onVideoPlay()
                            callAdVideoPlayStart()
                        }

                        override fun onVideoEnd() {
                            super.onVideoEnd()
                            callAdVideoPlayComplete()
                        }

                        override fun onVideoPause() {
                            super.onVideoPause()
                            callAdVideoPlayPause()
                        }

                        override fun onVideoMute(isMute: Boolean) {
                            super.onVideoMute(isMute)
                        }

                    }
            }
        }
    }

    override fun onStopVideo() {
        super.onStopVideo()
    }

    /**
     * Releases the Huawei material and drops view references without calling the base
     * implementation.
     */
    override fun onDestroy() {
        material.destroy()
        mMediaView = null
        mDownloadButtonList?.clear()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        // A container without a ViewGroup parent is left unregistered.
        val contentView = container.parent as? ViewGroup ?: return
        val context = container.context
        setAdListener()
        // On a repeat registration the parent is the NativeView made last time. Its buttons are
        // unregistered, it is emptied, and a new NativeView takes its exact index in the
        // grandparent.
        val adView = if (contentView is NativeView) {// parent is already a NativeView
            mDownloadButtonList?.forEach {
                contentView.unregister(it)
            }
            contentView.removeAllViews()
            val parentGroup = contentView.parent as ViewGroup
            // Only the old NativeView is removed, and its position is kept for the new one.
            val index = parentGroup.indexOfChild(contentView)
            parentGroup.removeViewAt(index)
            NativeView(context).also { nativeAdView ->
                nativeAdView.id = com.jz.ad.provider.adapter.hw.R.id.layout_hw_native_ad_container
                nativeAdView.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                parentGroup.addView(nativeAdView, index, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        } else {
            // First registration: the container is moved into a new NativeView that is appended to
            // its former parent with MATCH_PARENT (-1) sizes.
            contentView.removeView(container)
            NativeView(context).also { nativeAdView ->
                nativeAdView.id = com.jz.ad.provider.adapter.hw.R.id.layout_hw_native_ad_container
                nativeAdView.addView(container, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                contentView.addView(nativeAdView, -1, -1)
            }
        }

        /*获取MediaView*/
        mMediaView?.let { mediaView ->
            adView.mediaView = mediaView
            mediaView.setMediaContent(material.mediaContent)
        }

        bindHwData(adView)
        adView.setNativeAd(material)

        /*获取广告多媒体并展示*/
        bindMediaView()

        adView.tag = this
        //注入下载状态的处理
        mDownloadButtonList = replaceDownloadButton(container)
        mDownloadButtonList?.forEach { adView.register(it) }
    }

    /**
     * 非下载类广告不用处理
     */
    private fun replaceDownloadButton(container: ViewGroup): MutableList<AppDownloadButton>? {
        // Non-download ads get null, so there is nothing to register or to unregister next time.
        if (!isDownloadAd) return null
        val buttonList = mutableListOf<AppDownloadButton>()
        // Each direct AdActionButton child of every AdActionLayout in the container gets a twin
        // download button that copies its text size and color.
        UIUtils.findTargetView(container, AdActionLayout::class.java)?.forEach { parent ->
            val childCount = parent.childCount
            for (index in 0 until childCount) {
                val child = parent.getChildAt(index)
                if (child is AdActionButton) {
                    val button = AppDownloadButton(container.context).also {
                        it.textSize = child.textSize
                        it.setTextColor(child.currentTextColor)
                        it.setFixedWidth(true)
                        // The starting status is applied with fromInit true, so it updates the
                        // stored download state instead of firing a callback.
                        onStatusChanged(it.refreshAppStatus(), true)
                        it.setOnDownloadStatusChangedListener(object :
                            AppDownloadButton.OnDownloadStatusChangedListener {
                            override fun onStatusChanged(status: AppDownloadStatus?) {
                                if (status != null) {
                                    this@HwFeedNativeAdWrapper.onStatusChanged(status)
                                }
                            }

                            override fun onUserCancel(type: String?, md5: String?) {}
                        })
                    }
                    // Posting waits for layout so that the visible button's measured size is
                    // known. The twin is then inserted at index 0 (underneath), hidden, and taps
                    // on the visible button are forwarded to it.
                    child.post {
                        parent.addView(
                            button,
                            0,
                            FrameLayout.LayoutParams(child.measuredWidth, child.measuredHeight)
                        )
                        button.visibility = View.INVISIBLE
                        child.setOnClickListener {
                            button.callOnClick()
                        }
                    }
                    // The button is listed right away, before the posted block runs, so the
                    // register call in registerViewForInteraction sees it even though it is not
                    // attached yet.
                    buttonList.add(button)
                }
            }
        }
        return buttonList
    }

    /**
     * 回调下载状态对应的事件
     */
    private fun onStatusChanged(
        appDownloadStatus: AppDownloadStatus,
        fromInit: Boolean = false
    ) {
        AdLog.print(adScene, "onStatusChanged status=$appDownloadStatus")
        // Each status maps to a state code at init or to a callback afterwards. For example, PAUSE
        // at init calls updateDownloadStatus(2) and later calls callAdDownloadPaused. RESUME is
        // treated like DOWNLOADING, and unlisted statuses are ignored.
        when (appDownloadStatus) {
            AppDownloadStatus.DOWNLOAD, AppDownloadStatus.WAITING -> {
                if (fromInit) {
                    updateDownloadStatus(0)
                } else {
                    callAdDownloadIdle()
                }
            }

            AppDownloadStatus.DOWNLOADING -> {
                if (fromInit) {
                    updateDownloadStatus(1)
                } else {
                    callAdDownloadActive()
                }
            }

            AppDownloadStatus.DOWNLOADED, AppDownloadStatus.INSTALL, AppDownloadStatus.INSTALLING -> {
                if (fromInit) {
                    updateDownloadStatus(4)
                } else {
                    callAdDownloadComplete()
                }
            }

            AppDownloadStatus.INSTALLED -> {
                if (fromInit) {
                    updateDownloadStatus(8)
                } else {
                    callAdInstalled()
                }
            }

            AppDownloadStatus.DOWNLOADFAILED -> {
                if (fromInit) {
                    updateDownloadStatus(16)
                } else {
                    callAdDownloadFailed()
                }
            }

            AppDownloadStatus.PAUSE -> {
                if (fromInit) {
                    updateDownloadStatus(2)
                } else {
                    callAdDownloadPaused()
                }
            }

            AppDownloadStatus.RESUME -> {
                if (fromInit) {
                    updateDownloadStatus(1)
                } else {
                    callAdDownloadActive()
                }
            }

            else -> {

            }
        }
    }

    private fun setAdListener() {}

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Compliance info comes from the Huawei app info only for download ads.
        return if (isDownloadAd) {
            convertAdComplianceInfo(material.appInfo)
        } else {
            super.getAdComplianceInfo()
        }
    }
}
