/*
 * Adapts a Fission IFissionNative express ad to the AbstractAd contract. Nothing is wired until
 * registerViewForInteraction, which only attaches the SDK's interaction, video and download
 * listeners. Each listener forwards its event to the matching AbstractAd callback, and the
 * download listener also records a code that getDownloadStatus returns. The SDK builds the express
 * view itself in both getAdView and renderExpress. Destroy tears down the SDK object before the
 * base cleanup runs.
 */
package com.jz.ad.provider.adapter.fission.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.zm.fissionsdk.api.interfaces.IFission
import com.zm.fissionsdk.api.interfaces.IFissionNative

class FissionDrawExpressWrapper : FissionBaseAdWrapper<IFissionNative>() {
    /**
     * Last download event seen: 0 until any event, then 1 for start, 2 for pause, 4 for finish, 8
     * for install and 16 for fail; progress events leave it unchanged.
     */
    private var downloadState: Int = 0

    /**
     * Both click callbacks pass on the clicked view. The state is set before each download
     * callback, so a listener that reads getDownloadStatus inside the callback already sees the
     * new code.
     */
    private fun setAdListener() {
        //模板广告交互监听
        material.setNativeExpressListener(object : IFissionNative.NativeExpressInteractionListener{

            override fun onClick(view: View?) {
                callAdClickCallback(view)
            }

            override fun onClose() {
                callAdClose()
            }

            override fun onCreativeClick(view: View?) {
                callAdClickCallback(view)
            }

            override fun onShow() {
                callAdShowCallback()
            }

            override fun onShowFailed(code: Int, message: String?) {
                callAdRenderFail(code, message)
            }
        })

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

        //应用下载监听
        material.setDownloadListener(object : IFission.AppDownloadListener{
            override fun onDownloadActive(totalBytes: Long, currentBytes: Long) {
                callAdDownloadActive(totalBytes, currentBytes)
            }

            override fun onDownloadFail(code: Int, message: String?) {
                downloadState = 16
                callAdDownloadFailed()
            }

            override fun onDownloadFinish() {
                downloadState = 4
                callAdDownloadComplete()
            }

            override fun onDownloadPause(totalBytes: Long, currentBytes: Long) {
                downloadState = 2
                callAdDownloadPaused(totalBytes, currentBytes)
            }

            override fun onDownloadStart() {
                downloadState = 1
            }

            override fun onInstall() {
                downloadState = 8
                callAdInstalled()
            }
        })
    }

    override fun getAdView(context: Context): View? {
        return material.getExpressView(context)
    }

    override fun getDownloadStatus(): Int {
        return downloadState
    }

    override fun getInteractionType(): Int {
        // Maps the SDK interaction type: -1, 4 or 5 give 1, 1 or 2 give 2, and anything else gives
        // 0, so for example 3 yields 0.
        return when(material.interactionType){
            -1, 4, 5 -> 1
            1, 2 -> 2
            else -> 0
        }
    }

    override fun onDestroy() {
        // The SDK object is destroyed first, so the base's onDestroyCallback runs after it is
        // gone.
        material.destroy()
        super.onDestroy()
    }

    //模板广告这里只设置监听
    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>, helper: AdWidgetHelper?) {
        setAdListener()
    }

    override fun renderExpress(callback: ((View?) -> Unit)?) {
        // The context is weakly held and may already be cleared, so getExpressView can receive
        // null; the callback is invoked at once with whatever view comes back.
        callback?.invoke(material.getExpressView(contextWeak?.get()))
    }
    /**
     * 上报竞价结果-失败
     */
    override fun reportBidFailed(price: Int) {
        AdLog.print(
            adScene,
            "上报竞价失败：" + "价格" + price + " " + this
        )
        // The price goes to the SDK as its decimal string, so 150 becomes "150", with an empty
        // second argument.
        material.onBidFail(price.toString(), "")
    }

    /**
     * 上报竞价结果-成功，并声明竞胜价格为price
     */
    override fun reportBidSuccess(price: Int) {
        AdLog.print(
            adScene,
            "上报竞价成功：" + "价格" + price + " " + this
        )
        // The winning price uses the same conversion and is sent as its decimal string.
        material.onBidSuccess(price.toString())
    }
}
