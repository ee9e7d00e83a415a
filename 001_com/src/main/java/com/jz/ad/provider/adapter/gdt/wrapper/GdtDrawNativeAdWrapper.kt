/*
 * Adapts a NativeUnifiedADData self-rendered draw ad to the AbstractAd contract, exposing its
 * text, images, download state and compliance info. getAdView supplies a MediaView that the caller
 * places in its layout. registerViewForInteraction then wraps the caller's container in a
 * NativeAdContainer and binds the ad and event listeners, and for pattern 117 it also binds the
 * MediaView and manages playback. The container's tag records the last wrapper bound to it, so a
 * new wrapper on the same container can stop the previous video. onDestroy releases the data and
 * drops the MediaView, so the next getAdView builds a fresh one.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.content.Context
import android.graphics.Color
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
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

class GdtDrawNativeAdWrapper : GdtBaseAdWrapper<NativeUnifiedADData>(){

    /**
     * Created lazily by getAdView and reused on later calls. bindMediaView does nothing while this
     * is null.
     */
    private var mMediaView: MediaView?= null

    /**
     * Stays false until the first registerViewForInteraction finishes, and later registrations
     * start the video explicitly.
     */
    private var mReUse: Boolean = false

    private fun bindMediaView(){
        // Only pattern 117 gets a media view, so pattern 122 returns here.
        if (getAdPatternType() != 117){
            return
        }
        if (mMediaView != null){
            // Muting and user control are on only when loadParams sets them to true. A null
            // loadParams turns both off.
            val variable = VideoOption
                    .Builder()
                    .setAutoPlayPolicy(1)
                    .setAutoPlayMuted(loadParams?.videoPlayMuted == true)
                    .setEnableUserControl(loadParams?.canInterruptVideoPlay == true)
                    .build()

            material.bindMediaView(mMediaView, variable,
                    object : NativeADMediaListener{
                        override fun onVideoClicked() {
                        }

                        override fun onVideoCompleted() {
                            callAdVideoPlayComplete()
                        }

                        // An error that arrives without an AdError object is not reported.
                        override fun onVideoError(error: AdError?) {
                            if (error != null){
                                callAdVideoLoadError(error.errorCode, error.errorMsg)
                            }
                        }

                        override fun onVideoInit() {
                            callAdVideoInit()
                        }

                        override fun onVideoLoaded(duration: Int) {
                        }

                        override fun onVideoLoading() {
                        }

                        override fun onVideoPause() {
                            callAdVideoPlayPause()
                        }

                        override fun onVideoReady() {
                        }

                        override fun onVideoResume() {
                            callAdVideoPlayContinue()
                        }

                        override fun onVideoStart() {
                            callAdVideoPlayStart()
                        }

                        override fun onVideoStop() {
                        }

                    })

        }
    }

    private fun setAdListener(){
        material.setNativeAdEventListener(object: NativeADEventListener{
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

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Non-download ads fall back to the base implementation. Download ads without appMiitInfo
        // fall back to it as well.
        if (!isDownloadAd) return super.getAdComplianceInfo()
        material.appMiitInfo?.let {
            val info = AdComplianceInfo()
            info.developerName = it.authorName
            info.appVersion = it.versionName
            info.appName = it.appName
            info.privacyUrl = it.privacyAgreement
            info.permissionUrl = it.permissionsUrl
            info.functionDescUrl = it.descriptionUrl
            return info
        }?: return super.getAdComplianceInfo()
    }

    // SDK pattern types 4, 1 and 3 map to 122; everything else is treated as video (117)
    public override fun getAdPatternType(): Int {
        return when (material.adPatternType) {
            4, 1, 3 -> {
                122
            }
            else -> {
                117
            }
        }
    }

    public override fun getAdView(context: Context): View? {
        // A reused MediaView is first removed from its old parent, because an Android view can
        // have only one parent and adding it elsewhere would otherwise fail.
        mMediaView?.let {
            if (it.parent is ViewGroup){
                val group = it.parent
                (group as ViewGroup).removeView(it)
            }
            return it
        }?: run {
            mMediaView = MediaView(context)
            mMediaView?.setBackgroundColor(Color.BLACK)
            return mMediaView
        }

    }

    public override fun getDescription(): String? {
        return material.desc
    }

    // Maps the SDK app status to the download status codes
    public override fun getDownloadStatus(): Int {
        // For example, appStatus 8 yields 4 and appStatus 1 yields 8. Any value not listed here
        // defers to super.
        return when (material.appStatus) {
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
            else -> {
                super.getDownloadStatus()
            }
        }
    }

    public override fun getIconUrl(): String? {
        // When there is no icon URL, this falls back to the first image from getImageList. An
        // exception there is logged and null is returned.
        material.iconUrl?.let {
            return it
        }?: run {
            try {
                val list = getImageList()
                if (list != null && !list.isEmpty()){
                    return list[0]
                }
            }catch (exception:Exception){
                AdLog.print(exception)
            }
            return null
        }
    }

    public override fun getImageList(): List<String>? {
        val list: MutableList<String> = ArrayList()
        // A single imgUrl takes priority and is returned alone. Otherwise every entry of imgList
        // is copied. If neither exists, the result is an empty list, not null.
        material.imgUrl?.let {
            list.add(it)
            return list
        }?:material.imgList?.let {
            it.forEach { s->
                list.add(s)
            }
        }
        return list
    }

    public override fun getInitButtonText(): String {
        return material.buttonText
    }

    public override fun getInteractionType(): Int {
        // App ads report 1, and all other ads report 0.
        return if (material.isAppAd) 1 else 0
    }

    public override fun getTitle(): String? {
        return material.title
    }

    public override fun isValidAd(): Boolean {
        return material.isValid
    }

    public override fun onDestroy() {
        material.destroy()
        // Cleared so that a later getAdView creates a new MediaView instead of returning one tied
        // to the destroyed data.
        mMediaView = null
    }

    public override fun onStopVideo() {
        super.onStopVideo()
        material.pauseVideo()
    }

    public override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        // The container must already sit in a ViewGroup parent, because it is wrapped in place. If
        // it does not, nothing is bound and no listeners are set.
        if (container.parent !is ViewGroup){
            return
        }
        val context = container.context
        setAdListener()
        val viewGroup = (container.parent as ViewGroup)
        // A parent that is already a NativeAdContainer, for example from an earlier bind, is
        // reused. Otherwise the container is taken out of its parent and placed inside a new
        // NativeAdContainer, which fills the parent and holds the container at full size.
        val adContainer = if (viewGroup is NativeAdContainer)
            viewGroup
        else {
            viewGroup.removeView(container)
            val childContainer = NativeAdContainer(context)
            childContainer.id = R.id.layout_gdt_native_ad_container
            childContainer.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            viewGroup.addView(childContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            childContainer
        }
        // Zero-size layout params, anchored bottom-end with 10 dp right and bottom margins, are
        // handed to bindAdToView.
        val lp = FrameLayout.LayoutParams(UIUtils.dp2px(context, 0f), UIUtils.dp2px(context, 0f))
        lp.gravity = Gravity.BOTTOM or Gravity.END
        lp.rightMargin = UIUtils.dp2px(context, 10f)
        lp.bottomMargin = UIUtils.dp2px(context, 10f)
        material.bindAdToView(context, adContainer, lp, clickViewList, creativeViewList)
        // Runs after bindAdToView and uses the MediaView that getAdView supplied earlier. If
        // getAdView was never called, no media view is bound.
        bindMediaView()
        if (getAdPatternType() == 117){
            // If a different wrapper was bound to this container earlier, its video is stopped so
            // that only this ad plays.
            if (adContainer.tag is GdtDrawNativeAdWrapper && adContainer.tag != this){
                (adContainer.tag as GdtDrawNativeAdWrapper).material.stopVideo()
            }
            // On the first bind, playback is left to the autoplay option. From the second bind on,
            // the video is started explicitly.
            if (mReUse) material.startVideo()
        }
        // The tag and mReUse are updated only after the video handling, so the checks above still
        // see the previous owner and the earlier bind state.
        adContainer.tag = this
        mReUse = true
    }

    override fun isNeedInterceptAdContainerFirstDetachedWindow() = true
}
