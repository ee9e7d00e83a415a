/*
 * Adapts a Fission IFissionNative feed ad to AbstractAd as a self-rendered native ad. Title,
 * description, images, button text and compliance data are read straight from the SDK object,
 * while getAdView builds only the video view. registerViewForInteraction must run before any
 * events arrive: it attaches the video, express and download listeners and then registers the
 * caller's views with the SDK's native interaction listener. Every event is forwarded to the
 * matching AbstractAd callback, and download events also update the code that getDownloadStatus
 * returns.
 */
package com.jz.ad.provider.adapter.fission.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.provider.adapter.fission.R
import com.zm.fissionsdk.api.FissionVideoOption
import com.zm.fissionsdk.api.interfaces.IFission
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionFeedNativeAdWrapper : FissionBaseAdWrapper<IFissionNative>() {
    /**
     * Download event code: 0 at first, then 1 for start, 2 for pause, 4 for finish, 8 for install
     * and 16 for fail.
     */
    private var downloadState: Int = 0

    private fun removeSelfFromParent(view: View?) {
        try {
            val parent = view?.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Click callbacks here carry no view. Each download callback fires before the state changes,
     * so a listener that reads getDownloadStatus inside it still sees the previous code.
     */
    private fun setAdListener() {
        //视频监听
        material.setVideoListener(object : IFission.VideoListener{
            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoContinuePlay() {
                callAdVideoPlayContinue()
            }

            override fun onVideoError(code: Int, message: String?) {
                callAdVideoLoadError(code, message)
            }

            override fun onVideoPause() {
                callAdVideoPlayPause()
            }

            override fun onVideoPlay() {
                callAdVideoPlayStart()
            }
        })

        //模板广告交互监听
        material.setNativeExpressListener(object : IFissionNative.NativeExpressInteractionListener{

            override fun onClick(view: View?) {
                callAdClickCallback()
            }

            override fun onClose() {
                callAdClose()
            }

            override fun onCreativeClick(view: View?) {
                callAdClickCallback()
            }

            override fun onShow() {
                callAdShowCallback()
            }

            override fun onShowFailed(code: Int, message: String?) {
                callAdRenderFail(code, message)
            }
        })

        //应用下载监听
        material.setDownloadListener(object :IFission.AppDownloadListener{
            override fun onDownloadActive(totalBytes: Long, currentBytes: Long) {
                callAdDownloadActive(totalBytes, currentBytes)
            }

            override fun onDownloadFail(code: Int, message: String?) {
                callAdDownloadFailed()
                downloadState = 16
            }

            override fun onDownloadFinish() {
                callAdDownloadComplete()
                downloadState = 4
            }

            override fun onDownloadPause(totalBytes: Long, currentBytes: Long) {
                callAdDownloadPaused(totalBytes, currentBytes)
                downloadState = 2
            }

            override fun onDownloadStart() {
                downloadState = 1

            }

            override fun onInstall() {
                callAdInstalled()
                downloadState = 8
            }
        })
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Only download ads get compliance data from the SDK; other ads fall back to the base
        // result.
        if (!isDownloadAd) {
            return super.getAdComplianceInfo()
        }
        val ad = material
        // The fields are passed by position, so their order must match the AdComplianceInfo
        // constructor.
        return AdComplianceInfo(
            ad.appName,
            ad.appVersion,
            ad.developerName,
            ad.privacyUrl,
            ad.permissionUrl,
            ad.functionDescUrl,
            ad.permissionsMap
        )
    }

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        // The same bundled logo is returned for every style.
        return context.resources.getDrawable(R.mipmap.fission_ad_logo)
    }

    override fun getAdPatternType(): Int {
        // Translates the SDK material type to a pattern code: 0 or 2 give 111 and 7 gives 113,
        // while an unlisted type such as 5 takes the base default.
        return when (material.materialType) {
            0, 2 -> 111
            1 -> 110
            3 -> 112
            4 -> 114
            6 -> 115
            7 -> 113
            else -> super.getAdPatternType()
        }
    }

    override fun getAdView(context: Context): View? {
        val option = FissionVideoOption.Builder()
            .setVideoMute(loadParams?.videoPlayMuted == true) // optional 视频是否静音，
            .setAutoPlayPolicy(1)//	optional	啥时候视频自动播放，
            .setScaleType(0) //	optional	视频与播放窗口的 大小关系，
            .setShowVideoProgress(false) //	optional	视频是否开启进度条，
            .setShowEndCard(false) //	optional	是否显示结束卡片，
            .setShowVideoCover(true) //	optional	视频是否显示封面
            .build()
        material.setVideoMute(true)
        val videoView: View? = material.getVideoView(context, option)
        // The SDK may return a view that already has a parent; detaching it lets the caller add it
        // to its own container, since addView throws IllegalStateException for a view that has a
        // parent.
        if (videoView != null && videoView.parent != null) {
            videoView.parent.let { (it as ViewGroup).removeView(videoView) }
        }
        //不允许全部区域点击时，给视频View设置空点击事件以消费点击
        if (loadParams?.allowFullClick == false) {
            videoView?.setOnClickListener { }
        }
        return videoView
    }


    override fun getDownloadStatus(): Int {
        return downloadState
    }
    override fun getDescription(): String? = material.desc
    /**
     * Takes the first entry of getImageList, which is already null for an empty list; any
     * exception is logged and yields null.
     */
    override fun getIconUrl(): String? = try {
            getImageList()?.let { list -> if (list.isEmpty()) null else list[0] }
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }

    override fun getSubSrc(ad: IFissionNative): String? {
        return null
    }

    override fun getImageList(): List<String>? {
        // A null list and an empty list from the SDK both become null, so callers check only one
        // case.
        return if (material.imageList.isNullOrEmpty()) null else material.imageList
    }

    override fun getInitButtonText(): String = material.btnText

    override fun getInteractionType(): Int {
        // Only SDK type 4 maps to 1; every other value, including the ones the express wrapper
        // maps, gives 0.
        return if (material.interactionType == 4) 1 else 0
    }

    override fun getTitle(): String? = material.title

    override fun onDestroy() {
        // Destroying the SDK object before the base cleanup means onDestroyCallback runs
        // afterwards.
        material.destroy()
        super.onDestroy()
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>, helper: AdWidgetHelper?) {
        // Creative views join a copy of the caller's click list, so each one is passed in both
        // lists; the caller's list, which may be read-only, stays as it is.
        val clickViews = clickViewList + creativeViewList
        // The express-style listeners are set first; the native interaction listener below also
        // reports clicks and shows into the same callbacks.
        setAdListener()
        //注册原生广告交互监听
        material.setNativeInteractionListener(container, clickViews, creativeViewList, null, null, object :IFissionNative.NativeInteractionListener{
            override fun onClick(view: View?) {
                callAdClickCallback()
                AdLog.print("gromore自定义ADN 飞梭广告sdk draw 点击回调")
            }

            override fun onCreativeClick(view: View?) {
                callAdClickCallback()
            }

            override fun onShow() {
                callAdShowCallback()
                AdLog.print("gromore自定义ADN 飞梭广告sdk draw 曝光回调")
            }

            override fun onShowFailed(code: Int, message: String?) {
                callAdRenderFail(code, message)
            }
        })
    }

    override fun reportBidFailed(price: Int) {
        AdLog.print(
            adScene,
            "上报竞价失败：" + "价格" + price + " " + this
        )
        // The price is sent as a decimal string with an empty second argument, as in the other
        // Fission wrappers.
        material.onBidFail(price.toString(), "")
    }

    override fun reportBidSuccess(price: Int) {
        AdLog.print(
            adScene,
            "上报竞价成功：" + "价格" + price + " " + this
        )
        // The winning price is likewise sent as its decimal string.
        material.onBidSuccess(price.toString())
    }
}
