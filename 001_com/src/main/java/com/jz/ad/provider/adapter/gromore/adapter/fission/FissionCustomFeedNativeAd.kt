/*
 * Wraps a Fission SDK native feed ad so the GroMore mediation layer can treat it as a custom
 * native ad. The constructor copies the SDK ad's text, icon, images, price and app details into
 * the base class properties, and installs video and download listeners that forward SDK events to
 * the base class callbacks. registerView hands the container and click views to the SDK, forwards
 * show and click events, and may place the SDK's video view into the binder's media view. onPause,
 * onResume and onDestroy pass lifecycle calls to the SDK ad; onDestroy detaches the listeners
 * before destroying it.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionVideoOption
import com.zm.fissionsdk.api.interfaces.IFission
import com.zm.fissionsdk.api.interfaces.IFissionNative

/**
 *  飞梭广告sdk 信息流，gromore自定义ADN
 */
class FissionCustomFeedNativeAd(
    context: Context,
    feedAd: IFissionNative
) : MediationCustomNativeAd() {

    /**
     * Set once in init from the constructor argument and never reassigned; every use goes through
     * ?. so a null value simply skips the SDK call.
     */
    private var mFeedAd: IFissionNative? = null
    private var mContext: Context? = null

    /**
     * Kept as fields so onDestroy can unregister them from the SDK and drop the references.
     */
    private var mVideoPlayListener: IFission.VideoListener? = null
    private var downLoadListener: IFission.AppDownloadListener? = null

    init {
        mContext = context
        mFeedAd = feedAd

        // Maps each SDK video event to the matching mediation callback; "continue play" is
        // reported as a resume.
        mVideoPlayListener = object : IFission.VideoListener {
            override fun onVideoPlay() {
                callVideoStart()
            }

            override fun onVideoPause() {
                callVideoPause()
            }

            override fun onVideoComplete() {
                callVideoCompleted()
            }

            override fun onVideoError(errorCode: Int, reason: String?) {
                callVideoError(errorCode, reason)
            }

            override fun onVideoContinuePlay() {
                callVideoResume()
            }
        }

        // Only registered on the SDK ad for download-type ads (interactionType 4, see below);
        // callback arguments the SDK does not supply are passed as 0L or empty strings.
        downLoadListener = object : IFission.AppDownloadListener {

            override fun onDownloadStart() {

            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long) {
                callOnDownloadActive(totalBytes, currBytes)
            }

            override fun onDownloadPause(totalBytes: Long, currBytes: Long) {
                callOnDownloadPaused(totalBytes, currBytes, "", "")
            }

            override fun onDownloadFail(code: Int, msg: String?) {
                // The SDK's Int error code is widened to Long for the mediation callback, with 0
                // for the second numeric argument.
                callOnDownloadFailed(code.toLong(), 0L, msg, "")
            }

            override fun onDownloadFinish() {
                callOnDownloadFinished(0L, "", "")
            }

            override fun onInstall() {
                callOnInstalled("", "")
            }
        }

        // The price is reported only under client bidding; a null eCpm becomes 0 and a negative
        // one is clamped to 0, e.g. -5 gives 0.0 and 120 gives 120.0.
        if (isClientBidding()) {
            val price: Int = mFeedAd?.eCpm ?: 0
            setBiddingPrice((if (price < 0) 0 else price).toDouble())
        }

        actionText = mFeedAd?.btnText
        description = mFeedAd?.desc
        // The icon prefers the first image list entry, then the app icon, then an empty string;
        // e.g. an empty image list with appIcon "a.png" yields "a.png".
        iconUrl = if (mFeedAd?.imageList.isNullOrEmpty() || TextUtils.isEmpty(mFeedAd?.imageList?.get(0))) {
            if (TextUtils.isEmpty(mFeedAd?.appIcon)) "" else mFeedAd?.appIcon
        } else {
            mFeedAd?.imageList?.get(0)
        }
        source = mFeedAd?.appName
        title = mFeedAd?.title
        isExpressAd = false
        starRating = 0.0

        // Type 4 is passed through with full app info built for the download pages, type 3 is
        // passed through as is, and every other value becomes -1.
        if (mFeedAd?.interactionType == 4) {
            // 下载类广告
            interactionType = 4

            /**
             * 权限列表，摆放在“应用权限”页面
             * key 权限
             * value 权限 描述
             */
            val permissionsMap: MutableMap<String, String> = HashMap()
            // Copies only entries whose key and value are both non-empty, so blank permissions
            // never reach the permissions page.
            if (mFeedAd?.permissionsMap != null && mFeedAd?.permissionsMap!!.isNotEmpty()) {
                for ((k, v) in mFeedAd?.permissionsMap!!) {
                    if (!TextUtils.isEmpty(k) && !TextUtils.isEmpty(v)) {
                        permissionsMap[k] = v
                    }
                }
            }

            /**
             * appInfoExtra 额外需要展示的信息，传入key-value，会摆放在“应用信息”界面
             */
            val appInfoExtra: MutableMap<String, Any> = HashMap()
            // The extra info always carries the descriptionUrl key, with an empty string when the
            // SDK gives no URL.
            appInfoExtra["descriptionUrl"] = mFeedAd?.functionDescUrl ?: ""

            val appTnfo = MediationNativeAdAppInfo().apply {
                appName = mFeedAd?.appName ?: ""
                authorName = mFeedAd?.developerName ?: ""
                // No package size is taken from the SDK ad, so it is reported as 0.
                packageSizeBytes = 0L
                //权限列表，跳转到网页的链接，不是PermissionMap，是一个链接
                permissionsUrl = mFeedAd?.permissionUrl ?: ""
                this.permissionsMap = permissionsMap
                privacyAgreement = mFeedAd?.privacyUrl ?: ""
                this.appInfoExtra = appInfoExtra
                versionName = mFeedAd?.appVersion ?: ""
            }
            nativeAdAppInfo = appTnfo

            mFeedAd?.setDownloadListener(downLoadListener)
        } else if (mFeedAd?.interactionType == 3) {
            interactionType = 3
        } else {
            interactionType = -1
        }

        // 按素材类型设置图片模式
        if (mFeedAd?.materialType == 6 || mFeedAd?.materialType == 2 || mFeedAd?.materialType == 1) {
            if (mFeedAd?.imageList != null && mFeedAd?.imageList!!.isNotEmpty() && !TextUtils.isEmpty(mFeedAd?.imageList?.get(0))) {
                adImageMode = 3
                imageUrl = mFeedAd?.imageList?.get(0) ?: ""
                imageHeight = mFeedAd?.materialHeight ?: 0
                imageWidth = mFeedAd?.materialWidth ?: 0
            }
        } else if (mFeedAd?.materialType == 3) {
            if (mFeedAd?.imageList != null && mFeedAd?.imageList!!.isNotEmpty() && !TextUtils.isEmpty(mFeedAd?.imageList?.get(0))) {
                adImageMode = 4
                imageList = mFeedAd?.imageList
            }
        } else if (mFeedAd?.materialType == 4 || mFeedAd?.materialType == 7) {
            adImageMode = 5
            if (mFeedAd?.imageList != null && mFeedAd?.imageList!!.isNotEmpty() && !TextUtils.isEmpty(mFeedAd?.imageList?.get(0))) {
                imageUrl = mFeedAd?.imageList?.get(0) ?: ""
                imageHeight = mFeedAd?.materialHeight ?: 0
                imageWidth = mFeedAd?.materialWidth ?: 0
            }
        } else {
            adImageMode = -1
        }

        //监听视频播放状态
        mFeedAd?.setVideoListener(mVideoPlayListener)
    }

    /**
     * Detaches the view from any current parent so it can be added to a new container, since
     * Android's addView throws for a child that already has a parent; any exception here is
     * ignored.
     */
    private fun removeSelfFromParent(childView: View?) {
        try {
            val parent = childView?.parent
            if (parent is ViewGroup) {
                parent.removeView(childView)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * No video URL is exposed to the mediation layer.
     */
    override fun getVideoUrl(): String {
        return ""
    }

    /**
     * Every reporting method here is empty and the URL is empty, so no custom video events are
     * reported through this object.
     */
    override fun getNativeCustomVideoReporter(): TTFeedAd.CustomizeVideo {
        return object : TTFeedAd.CustomizeVideo {
            override fun reportVideoAutoStart() {
                //如果是自定义Video渲染，请重写此方法，在视频自动开始处上报视频开始
            }

            override fun reportVideoStart() {
                //如果是自定义Video渲染，请重写此方法，在视频开始处上报视频开始
            }

            override fun reportVideoContinue(playTimeMills: Long) {
                //如果是自定义Video渲染，请重写此方法，用于上报视频的继续播放时间
            }

            override fun reportVideoPause(playTimeMills: Long) {
                //如果是自定义Video渲染，请重写此方法，用于上报视频播放暂停
            }

            override fun reportVideoBreak(playTimeMills: Long) {
                //如果是自定义Video渲染，请重写此方法，在视频播放被打断处上报视频播放被打断
            }

            override fun reportVideoError(what: Long, extra: Int, errorMsgInt: Int) {
                //如果是自定义Video渲染，请重写此方法，在视频出现错误处上报视频出现错误
            }

            override fun reportVideoFinish() {
                //如果是自定义Video渲染，请重写此方法，在视频播放完成处上报视频播放完成
            }

            override fun reportVideoStartError(error: Int, customInt: Int) {
                //如果是自定义Video渲染，请重写此方法，在视频开始出错处上报视频开始出错
            }

            override fun getVideoUrl(): String {
                //如果是自定义Video渲染，请重写此方法，返回视频url
                return ""
            }
        }
    }

    /**
     * Reports that no dislike option is offered for this ad.
     */
    override fun hasDislike(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()

        // Listeners are cleared before destroy so no SDK callback reaches this object after
        // teardown.
        mFeedAd?.setDownloadListener(null)
        mFeedAd?.setVideoListener(null)
        mFeedAd?.destroy()
        mVideoPlayListener = null
        downLoadListener = null
        mContext = null
    }

    override fun registerView(
        activity: Activity?,
        container: ViewGroup?,
        clickViews: MutableList<View>?,
        creativeViews: List<View>?,
        directDownloadViews: List<View>?,
        viewBinder: MediationViewBinder?
    ) {
        super.registerView(activity, container, clickViews, creativeViews, directDownloadViews, viewBinder)
        AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 registerView")
        // Creative views are appended into the caller's clickViews list, so they are passed to the
        // SDK both in the click list and in the creative list.
        if (clickViews != null && creativeViews != null) {
            clickViews.addAll(creativeViews)
        }

        // The SDK binding happens only for a FrameLayout container; any other container gets no
        // SDK registration and thus no show or click callbacks.
        if (container is FrameLayout) {
            mFeedAd?.setNativeInteractionListener(container, clickViews, creativeViews, directDownloadViews, null, object :
                IFissionNative.NativeInteractionListener {
                override fun onShowFailed(code: Int, msg: String?) {

                }

                // Only the show and plain click events are forwarded to the mediation layer; show
                // failures and creative clicks are not reported.
                override fun onShow() {
                    callAdShow()
                    AdLog.print("gromore自定义ADN 飞梭广告sdk draw 曝光回调")
                }

                override fun onCreativeClick(view: View?) {

                }

                override fun onClick(view: View?) {
                    callAdClick()
                    AdLog.print("gromore自定义ADN 飞梭广告sdk draw 点击回调")
                }

            })

            //视频view
            if (isUseCustomVideo() || mFeedAd == null) {
                return
            } else {
                var videoViewContainer: View? = null
                if (viewBinder != null) {
                    val mediaViewId = viewBinder.mediaViewId
                    // A mediaViewId of 0 means no media view was bound; the container then stays
                    // null and the method returns without adding video.
                    if (mediaViewId != 0) videoViewContainer = container.findViewById(mediaViewId)
                }

                if (mFeedAd == null || videoViewContainer == null) {
                    return
                } else {
                    // The options request muted playback without progress bar or end card and with
                    // the cover image shown.
                    val fissionVideoOption = FissionVideoOption.Builder()
                        //自动播放策略
                        .setAutoPlayPolicy(1)
                        //静音
                        .setVideoMute(true)
                        //视频缩放类型
                        .setScaleType(0)
                        //底部不显示进度条
                        .setShowVideoProgress(false)
                        //不显示结束页
                        .setShowEndCard(false)
                        //显示视频封面图片
                        .setShowVideoCover(true)
                        .build()

                    // Mute is also set directly on the ad, in addition to the mute flag in the
                    // options.
                    mFeedAd?.setVideoMute(true)
                    val videoView = mFeedAd?.getVideoView(mContext, fissionVideoOption)
                    if (videoView != null) {
                        // The video view is detached from any old parent, the media view's
                        // children are cleared, and the video view is added filling the media
                        // view.
                        removeSelfFromParent(videoView)
                        (videoViewContainer as FrameLayout).removeAllViews()
                        videoViewContainer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded to the SDK ad after the base class handles them.
        mFeedAd?.pause()
    }

    override fun onResume() {
        super.onResume()
        mFeedAd?.resume()
    }
}
