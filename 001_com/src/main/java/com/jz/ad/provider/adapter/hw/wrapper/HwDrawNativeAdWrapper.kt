/*
 * Wraps an HMS NativeAd as a draw-style native ad. getAdView creates a black MediaView, or
 * detaches and reuses the existing one. registerViewForInteraction wraps the caller's container in
 * a NativeView, or reuses one that is already there, then binds the media view and ad and hooks
 * video events. For download ads it also overlays an AppDownloadButton on each AdActionButton.
 * Status from those buttons is mapped onto the base download callbacks. getAdView must run first
 * for the media view to be bound, and mDownloadButtonList carries buttons between registrations so
 * that old ones can be unregistered.
 */
package com.jz.ad.provider.adapter.hw.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.huawei.hms.ads.AppDownloadButton
import com.huawei.hms.ads.AppDownloadStatus
import com.huawei.hms.ads.VideoOperator
import com.huawei.hms.ads.nativead.MediaView
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeView
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.core.widget.AdActionButton
import com.jz.ad.core.widget.AdActionLayout
import com.jz.ad.provider.adapter.hw.R

class HwDrawNativeAdWrapper : HwBaseAdWrapper<NativeAd>() {

    /**
     * Holds the buttons created by the latest registerViewForInteraction; it is null for
     * non-download ads and is emptied, not nulled, in onDestroy.
     */
    private var mDownloadButtonList: MutableList<AppDownloadButton>? = null
    /**
     * Created lazily in getAdView and bound to the NativeView during registration.
     */
    private var mMediaView: MediaView? = null

    private fun setAdListener() {
    }

    /**
     * Hooks events only when the material reports a video. End, pause and play map to the
     * complete, pause and start callbacks; mute and start only call super.
     */
    private fun bindMediaView() {
        val videoOperator = material.videoOperator
        if (videoOperator != null && videoOperator.hasVideo()) {
            material.videoOperator.setVideoLifecycleListener(object : VideoOperator.VideoLifecycleListener() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                    callAdVideoPlayComplete()
                }

                override fun onVideoMute(mute: Boolean) {
                    super.onVideoMute(mute)
                }

                override fun onVideoPause() {
                    super.onVideoPause()
                    callAdVideoPlayPause()
                }

                override fun onVideoPlay() {
                    super.onVideoPlay()
                    callAdVideoPlayStart()
                }

                override fun onVideoStart() {
                    super.onVideoStart()
                }
            })
        }
    }

    override fun getInteractionType(): Int {
        AdLog.print(
            adScene,
            "material.appInfo=" + material.appInfo + ", interactionType=" + material.interactionType
        )
        // For example, interactionType 2 gives 1; 3, 7, 9 or 10 give 2; any other value gives 0.
        return when (material.interactionType) {
            2 -> 1
            3, 7, 9, 10 -> 2
            else -> 0
        }
    }

    override fun getTitle(): String? {
        return material.title
    }

    override fun getDescription(): String? {
        return material.description
    }

    /**
     * Releases the SDK material, drops the media view reference and empties the button list.
     */
    override fun onDestroy() {
        material.destroy()
        mMediaView = null
        mDownloadButtonList?.clear()
    }

    override fun onStopVideo() {
        super.onStopVideo()
    }

    /**
     * Prefers the icon URI. When there is no icon, getImageList can only fill from images, so the
     * first image URI is used; exceptions are logged and the result is null.
     */
    override fun getIconUrl(): String? {
        val icon = material.icon
        if (icon != null) return icon.uri.toString()
        try {
            val imageList = getImageList()
            if (imageList != null && imageList.isNotEmpty()) return imageList[0]
        } catch (e: java.lang.Exception) {
            AdLog.print(e)
        }
        return null
    }

    override fun getImageList(): List<String>? {
        // The icon is used only when images is null. An empty images list gives an empty result,
        // and the result is never null.
        return ArrayList<String>().apply {
            val images = material.images
            if (images != null) {
                for (image in images) {
                    val uri = image.uri.toString()
                    add(uri)
                }
            } else {
                val icon = material.icon
                if (icon != null) {
                    icon.uri?.let { add(it.toString()) }
                }
            }
        }
    }

    /**
     * Returns the same MediaView on every call, first removing it from its old parent, since
     * Android rejects adding a view that already has a parent.
     */
    override fun getAdView(context: Context): View? {
        if (mMediaView != null) {
            val parent = mMediaView!!.parent
            if (parent is ViewGroup) {
                parent.removeView(mMediaView)
            }
            return mMediaView
        }
        mMediaView = MediaView(context)
        mMediaView?.setBackgroundColor(Color.BLACK)
        return mMediaView
    }

    /**
     * Returns null for non-download ads. Otherwise it returns one AppDownloadButton for each
     * AdActionButton that is a direct child of an AdActionLayout found under the container.
     */
    private fun replaceDownloadButton(container: ViewGroup): MutableList<AppDownloadButton>? {
        if (!isDownloadAd) {
            return null
        }
        val result = mutableListOf<AppDownloadButton>()
        val actionLayoutList = UIUtils.findTargetView(container, AdActionLayout::class.java)
        actionLayoutList?.forEach { actionLayout ->
            val childCount = actionLayout.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val view = actionLayout.getChildAt(i)
                    if (view is AdActionButton) {
                        val appDownloadButton = AppDownloadButton(container.context)
                        appDownloadButton.setTextSize(view.textSize)
                        appDownloadButton.setTextColor(view.currentTextColor)
                        appDownloadButton.setFixedWidth(true)
                        // The current status is reported with needUpdateDownloadStatus true, so it
                        // updates the stored status instead of firing a callback.
                        val status = appDownloadButton.refreshAppStatus()
                        onStatusChanged(status, true)
                        appDownloadButton.setOnDownloadStatusChangedListener(object : AppDownloadButton.OnDownloadStatusChangedListener {
                            override fun onStatusChanged(status: AppDownloadStatus?) {
                                status?.let {
                                    this@HwDrawNativeAdWrapper.onStatusChanged(status, false)
                                }
                            }

                            override fun onUserCancel(text: String?, extra: String?) {
                            }
                        })
                        // Posted so the action button has been measured. The download button
                        // copies its measured size, goes in at index 0 so it draws below the other
                        // children, and stays invisible while the visible button forwards clicks
                        // to it.
                        view.post {
                            val layoutParams = FrameLayout.LayoutParams(view.measuredWidth, view.measuredHeight)
                            actionLayout.addView(appDownloadButton, 0, layoutParams)
                            appDownloadButton.visibility = View.INVISIBLE
                            view.setOnClickListener {
                                appDownloadButton.callOnClick()
                            }
                        }
                        // Added before the posted block runs, so the caller registers each button
                        // before it joins the layout.
                        result.add(appDownloadButton)
                    }
                }
            }
        }
        return result
    }

    /**
     * Has two modes. With true, a status code is stored; with false, the matching callback fires.
     * For example, PAUSE from refreshAppStatus gives updateDownloadStatus(2), while PAUSE from the
     * listener gives callAdDownloadPaused. Statuses not listed are ignored.
     */
    private fun onStatusChanged(status: AppDownloadStatus, needUpdateDownloadStatus: Boolean = false) {
        AdLog.print(adScene, "onStatusChanged status=$status")
        when (status) {
            AppDownloadStatus.DOWNLOADED, //应用下载完成。
            AppDownloadStatus.INSTALL,
            AppDownloadStatus.INSTALLING // 应用安装中。
            -> if (needUpdateDownloadStatus) updateDownloadStatus(4) else callAdDownloadComplete()
            AppDownloadStatus.DOWNLOADFAILED, // 应用下载失败。
            -> if (needUpdateDownloadStatus) updateDownloadStatus(16) else callAdDownloadFailed()
            AppDownloadStatus.DOWNLOAD, // 应用等待下载。
            AppDownloadStatus.WAITING // 应用下载等待中。
            -> if (needUpdateDownloadStatus) updateDownloadStatus(0) else callAdDownloadIdle()
            AppDownloadStatus.DOWNLOADING, // 应用下载中。
            AppDownloadStatus.RESUME // 应用下载继续。
            -> if (needUpdateDownloadStatus) updateDownloadStatus(1) else callAdDownloadActive()

            AppDownloadStatus.PAUSE, // 应用下载暂停。
            -> if (needUpdateDownloadStatus) updateDownloadStatus(2) else callAdDownloadPaused()
            AppDownloadStatus.INSTALLED, // 应用已安装
            -> if (needUpdateDownloadStatus) updateDownloadStatus(8) else callAdInstalled()
            else -> {}
        }
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Non-download ads get the base result; download ads build it from material.appInfo.
        if (!isDownloadAd) return super.getAdComplianceInfo()
        return convertAdComplianceInfo(material.appInfo)
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>, helper: AdWidgetHelper?) {
        // The container must already sit in a ViewGroup; otherwise nothing is bound.
        if (container.parent !is ViewGroup) return
        val context = container.context
        setAdListener()
        val parent = container.parent as ViewGroup
        // 设置NativeView
        val nativeView: NativeView
        // A NativeView parent means an earlier registration wrapped the container, so the old
        // download buttons are unregistered and removed before new ones are made.
        if (parent is NativeView) {
            nativeView = parent
            mDownloadButtonList?.forEach { button ->
                nativeView.unregister(button)
                (button.parent as? ViewGroup)?.removeView(button)
            }
        } else {
            // The container moves into a new full-size NativeView, which is appended to the end of
            // the former parent's children.
            parent.removeView(container)
            nativeView = NativeView(context)
            nativeView.id = R.id.layout_hw_native_ad_container
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            nativeView.addView(container, layoutParams)
            parent.addView(nativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // This runs only if getAdView has created a media view.
        mMediaView?.apply {
            nativeView.setMediaView(this)
            setMediaContent(material.mediaContent)
        }
        nativeView.setNativeAd(material)
        bindMediaView()
        // The tag links the NativeView back to this wrapper.
        nativeView.tag = this

        // Download buttons are built after the NativeView is set up, and each one is registered
        // with it.
        mDownloadButtonList = replaceDownloadButton(container)
        mDownloadButtonList?.forEach { button ->
            nativeView.register(button)
        }
    }

    override fun getAdPatternType(): Int {
        // For example, creativeType 103 gives 111, 106 gives 114, 107 gives 110 and 108 gives 112;
        // any other type falls back to the base implementation.
        return when (material.creativeType) {
            2, 3, 102, 103 -> {
                111
            }
            6, 9, 12, 106 -> {
                114
            }
            7, 107 -> {
                110
            }
            8, 108 -> {
                112
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }
}
