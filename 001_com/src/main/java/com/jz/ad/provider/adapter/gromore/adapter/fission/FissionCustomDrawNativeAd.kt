/*
 * Adapts one Fission native ad into a GroMore custom Draw feed ad. The constructor copies the SDK
 * ad's texts, bid price, icon, app download details and image or video material into the mediation
 * fields, then attaches video and download listeners that forward each SDK event to the matching
 * mediation callback. registerView later binds click and exposure tracking to the container and
 * puts the SDK video view into the binder's media view. Pause, resume and destroy are forwarded to
 * the SDK ad; after onDestroy the listeners are detached and the ad must not be used again.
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
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawAd
import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionVideoOption
import com.zm.fissionsdk.api.interfaces.IFission
import com.zm.fissionsdk.api.interfaces.IFissionNative

/**
 * 飞梭 广告自定义  Draw信息流
 * 1.video View ,也就是真实的视频播放画面
 * 2.视频填充
 * 3.视频播放 消息回调 注册点击回调
 */
class FissionCustomDrawNativeAd(context: Context, feedAd: IFissionNative, width:Int,height:Int) :
    MediationCustomDrawAd() {

    /**
     * Filled only in init; mContext is cleared in onDestroy, so getVideoView after destroy
     * receives a null context.
     */
    private var mContext :Context? = null
    private var mFeedAd: IFissionNative? = null
    private var mWidth :Int? = null
    private var mHeight :Int? = null

    /**
     * Registered on the SDK ad as the last step of init and detached in onDestroy; each callback
     * maps one-to-one onto a mediation video event.
     */
    private var mVideoPlayListener: IFission.VideoListener? = object : IFission.VideoListener {

        override fun onVideoPlay() {
            callVideoStart()
        }

        override fun onVideoError(errorCode: Int, errorMsg: String?) {
            callVideoError(errorCode,errorMsg)
        }

        override fun onVideoComplete() {
            callVideoCompleted()
        }

        override fun onVideoContinuePlay() {
            callVideoResume()
        }
        override fun onVideoPause() {
            callVideoPause()
        }

    }


    /**
     * 应用下载监听回调
     */
    private var downLoadListener :IFission.AppDownloadListener? = object :IFission.AppDownloadListener{
        // The SDK only gives a progress int and a message, so the progress is widened to Long and
        // the remaining arguments are filled with 0 and empty strings.
        override fun onDownloadFail(progress: Int, msg: String?) {
             callOnDownloadFailed(progress.toLong(),0,msg,"")
        }

        override fun onDownloadActive(progress: Long, totalSize: Long) {
            callOnDownloadActive(progress,totalSize)
        }

        // Download start is received but not forwarded to the mediation layer.
        override fun onDownloadStart() {
        }

        override fun onDownloadFinish() {
            callOnDownloadFinished(0,"","")
        }

        override fun onInstall() {
            callOnInstalled("","")
        }

        // The SDK hands over total size first and progress second, and they are passed on in that
        // same order.
        override fun onDownloadPause(totalSize: Long, progress: Long) {
            callOnDownloadPaused(totalSize,progress,"","")
        }
    }


    init {
        mContext = context
        mFeedAd = feedAd
        mWidth = width
        mHeight = height

        // 是否是竞价类型
        if (isClientBidding) {
            // A missing ad gives 0, and a negative eCPM is clamped, so an eCPM of -5 is reported
            // as a price of 0.0.
            val ecpm = mFeedAd?.getECpm() ?: 0
            // 上报当前竞价价格
            setBiddingPrice((if (ecpm < 0) 0 else ecpm).toDouble())
        }

        setActionText(mFeedAd?.btnText)
        setDescription(mFeedAd?.desc)
        // 优先使用第一张图片，否则使用应用图标
        val imgUrl = if (mFeedAd?.imageList==null || mFeedAd?.imageList!!.isEmpty()) {
            if (TextUtils.isEmpty(mFeedAd?.appIcon)) "" else mFeedAd?.appIcon
        } else {
            if (TextUtils.isEmpty(mFeedAd?.imageList?.get(0))) {
                if (TextUtils.isEmpty(mFeedAd?.appIcon)) "" else mFeedAd?.appIcon
            } else {
                mFeedAd?.imageList?.get(0)
            }
        }
        setIconUrl(imgUrl)

        setSource(mFeedAd?.appName)
        setTitle(mFeedAd?.title)
        //是否是专门为信息流制定的模版广告
        setExpressAd(false)

        //设置评分
        setStarRating(0.0)


        // Only interaction type 4 builds app info and registers the download listener, so ads with
        // other types never emit download callbacks.
        if (mFeedAd?.interactionType == 4) {
            setInteractionType(4)
            //设置app应用的下载信息
            val permissionMap: MutableMap<String, String> = HashMap()
            // Entries whose key or value is null or empty are dropped from the copied permission
            // map.
            if (mFeedAd?.permissionsMap != null && !mFeedAd?.permissionsMap!!.isEmpty()) {
                for ((key, value) in mFeedAd?.permissionsMap!!) {
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        permissionMap[key] = value
                    }
                }
            }
            val appInfoExtra: MutableMap<String, Any> = HashMap()
            appInfoExtra["descriptionUrl"] =
                if (mFeedAd?.functionDescUrl == null) "" else mFeedAd?.functionDescUrl.toString()

            val appInfo =
                MediationNativeAdAppInfo()
            appInfo.appName = if (mFeedAd?.appName == null) "" else mFeedAd?.appName
            appInfo.authorName = if (mFeedAd?.developerName == null) "" else mFeedAd?.developerName
            // The package size is always reported as 0.
            appInfo.packageSizeBytes = 0
            appInfo.permissionsUrl = if (mFeedAd?.permissionUrl == null) "" else mFeedAd?.permissionUrl
            appInfo.permissionsMap = permissionMap
            appInfo.privacyAgreement = if (mFeedAd?.privacyUrl == null) "" else mFeedAd?.privacyUrl
            appInfo.appInfoExtra = appInfoExtra
            appInfo.versionName = if (mFeedAd?.appVersion == null) "" else mFeedAd?.appVersion
            setNativeAdAppInfo(appInfo)

            // 设置下载监听
            mFeedAd?.setDownloadListener(downLoadListener)
        } else {
            // Type 3 is passed through unchanged; any other value that is not 4 is reported as -1.
            if (mFeedAd?.interactionType == 3) {
                setInteractionType(3)
            } else {
                setInteractionType(-1)
            }
        }

        //自定义原生广告 物料样式
        if (mFeedAd?.materialType == 6 || mFeedAd?.materialType == 2 || mFeedAd?.materialType == 1) {
            if (mFeedAd?.imageList != null && mFeedAd?.imageList!!.size > 0 && !TextUtils.isEmpty(
                    mFeedAd?.imageList!![0]
                )) {
                setAdImageMode(3) //单图
                setImageUrl(if (mFeedAd?.imageList?.get(0)==null) "" else mFeedAd?.imageList!![0])
                // A missing material size is reported as 0.
                setImageHeight(mFeedAd?.materialHeight ?: 0)
                setImageWidth(mFeedAd?.materialWidth ?: 0)
            }
        } else if (mFeedAd?.materialType == 3) {
            if (mFeedAd?.imageList!=null && mFeedAd?.imageList!!.size > 0&& !TextUtils.isEmpty(
                    mFeedAd?.imageList!![0]
                )) {
                setAdImageMode(4) //组图
                setImageList(mFeedAd?.imageList)
            }
        } else if (mFeedAd?.materialType == 4 || mFeedAd?.materialType == 7) {
            //原生视频广告
            setAdImageMode(5)
            //需要设置封面图片
            if (mFeedAd?.imageList != null && mFeedAd?.imageList!!.size > 0 && !TextUtils.isEmpty(
                    mFeedAd?.imageList!![0]
                )) {
                setImageUrl(if (mFeedAd?.imageList?.get(0)==null) "" else mFeedAd?.imageList!![0])
                setImageHeight(mFeedAd?.materialHeight ?: 0)
                setImageWidth(mFeedAd?.materialWidth ?: 0)
            }
        } else {
            //未知物料类型
            setAdImageMode(-1)
        }

        // Done after all fields are populated, so video callbacks arrive only on a fully
        // initialised object.
        mFeedAd?.setVideoListener(mVideoPlayListener)

    }

    /**
     * A view can have only one parent, so the view is detached before it is re-added elsewhere;
     * any failure is swallowed and leaves the view where it was.
     */
    private fun removeSelfFromParent(view: View?) {
        try {
            val parent = view?.parent
            if (parent != null && parent is ViewGroup) {
                val group = parent
                group.removeView(view)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns a reporter whose URL is empty and whose report methods all do nothing, so video
     * progress reported by the mediation side is discarded.
     */
    override fun getNativeCustomVideoReporter(): TTFeedAd.CustomizeVideo {
        return object : TTFeedAd.CustomizeVideo {
            override fun getVideoUrl(): String {
                return ""
            }

            override fun reportVideoStart() {}
            override fun reportVideoPause(percent: Long) {}
            override fun reportVideoContinue(percent: Long) {}
            override fun reportVideoAutoStart() {}
            override fun reportVideoBreak(percent: Long) {}
            override fun reportVideoError(
                percent: Long,
                errorCode: Int,
                extraCode: Int
            ) {
            }

            override fun reportVideoStartError(errorCode: Int, extraCode: Int) {}
            override fun reportVideoFinish() {}
        }
    }

    /**
     * The listeners are cleared before the SDK ad is destroyed and then nulled, so no mediation
     * callback can fire from this object afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFeedAd?.setDownloadListener(null)
        mFeedAd?.setVideoListener(null)
        mFeedAd?.destroy()

        mVideoPlayListener = null
        downLoadListener = null
        mContext = null
    }

    /**
     * The pause and resume lifecycle calls are forwarded straight to the SDK ad.
     */
    override fun onPause() {
        super.onPause()
        mFeedAd?.pause()
    }

    override fun onResume() {
        super.onResume()
        mFeedAd?.resume()
    }

    override fun registerView(
        context: Activity?,
        container: ViewGroup?,
        creativeViews: MutableList<View>?,
        clickViews: MutableList<View>?,
        nonClickViews: MutableList<View>?,
        binder: MediationViewBinder?
    ) {
        super.registerView(context, container, creativeViews, clickViews, nonClickViews, binder)

        AdLog.print("gromore自定义ADN 飞梭广告sdk 信息流 registerView")
        // 点击视图并入创意视图
        if (creativeViews != null && clickViews != null) {
            creativeViews.addAll(clickViews)
        }
        // Only FrameLayout containers get interaction tracking and a video view; any other
        // container gets just the base registration.
        if (container is FrameLayout) {
            mFeedAd?.setNativeInteractionListener(container,creativeViews,clickViews,nonClickViews,
                null,object :
                IFissionNative.NativeInteractionListener {
                // A show failure and a creative click are received but not forwarded.
                override fun onShowFailed(code: Int, msg: String?) {
                }

                override fun onClick(view: View?) {
                    callAdClick()
                    AdLog.print("gromore自定义ADN 飞梭广告sdk draw 点击回调")
                }

                override fun onShow() {
                    callAdShow()
                    AdLog.print("gromore自定义ADN 飞梭广告sdk draw 曝光回调")
                }

                override fun onCreativeClick(view: View?) {
                }
            })

            if (isUseCustomVideo() && mFeedAd!=null) {
                //自渲染视频播放器逻辑
            } else {
                // No video is attached when the binder is null or its media view id is 0, or when
                // the container has no view with that id.
                val customMediaView = if(null != binder && 0 !=binder.mediaViewId) {
                    container.findViewById<View>(binder.mediaViewId)
                } else {
                    null
                }

                if (mFeedAd!=null && null != customMediaView) {
                    val videoOption = FissionVideoOption.Builder()
                        .setAutoPlayPolicy(1)
                        .setVideoMute(false)
                        .setVideoReplay(true)
                        .setScaleType(0)
                        .setShowVideoProgress(false)
                        .setShowEndCard(true)
                        .setShowVideoCover(true)
                        .build()
                    mFeedAd?.setVideoMute(true)

                    val videoView: View? = mFeedAd?.getVideoView(mContext, videoOption)
                    if (videoView != null) {
                        // The media view must be a FrameLayout, because the cast throws otherwise.
                        // It is emptied and then filled with the video view at MATCH_PARENT (-1)
                        // width and height.
                        removeSelfFromParent(videoView)
                        (customMediaView as FrameLayout).removeAllViews()
                        (customMediaView).addView(videoView, -1, -1)
                    }
                }
            }
        }

    }

    /**
     * No direct video URL is exposed; playback goes through the SDK video view attached in
     * registerView.
     */
    override fun getVideoUrl(): String {
        return ""
    }

    /**
     * Reports that no dislike option is offered.
     */
    override fun hasDislike(): Boolean {
        return false
    }
}
