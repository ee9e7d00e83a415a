/*
 * Adapts a draw-style express ad object to the shared wrapper base by forwarding its click, show,
 * render and video events to the base class callbacks. renderExpress stores a caller callback and
 * starts rendering. On render success, the size is reported first and then the rendered view is
 * handed to that callback. That callback is only invoked from the listener installed by
 * registerViewForInteraction, so that call must come before render results arrive.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.utils.AdWidgetHelper

internal class CsjDrawExpressAdWrapper : CsjBaseAdWrapper<TTNativeExpressAd>() {

    /**
     * Set by renderExpress and invoked with the rendered view on render success; when null,
     * nothing is handed back.
     */
    private var mRenderResult: ((view: View?) -> Unit)? = null

    private fun bindDislike(context: Context) {
        // The dislike callback is bound only for an Activity context; any other context skips it,
        // so no close is reported from a dislike.
        if (context !is Activity) return
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Every dislike selection closes the ad, regardless of position, value or enforce.
                callAdClose()
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }
        })
    }

    private fun setAdListener() {
        material.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                callAdClickCallback(view)
            }

            override fun onAdShow(view: View?, type: Int) {
                callAdShowCallback()
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                callAdRenderFail(code, msg)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                callAdRenderSuccess(width, height)
                // Runs after the base has been told the rendered width and height, so the caller
                // receives the view once success is recorded.
                mRenderResult?.invoke(view)
            }

            override fun onAdDismiss() {

            }
        })
        // 设置视频广告的状态监听
        material.setVideoAdListener(object : TTNativeExpressAd.ExpressVideoAdListener {
            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoError(errorCode: Int, extraCode: Int) {
                // Only errorCode reaches the base; extraCode is dropped and the message is empty.
                callAdVideoLoadError(errorCode, "")
            }

            override fun onVideoAdStartPlay() {
                callAdVideoPlayStart()
            }

            override fun onVideoAdPaused() {
                callAdVideoPlayPause()
            }

            override fun onVideoAdContinuePlay() {
                callAdVideoPlayContinue()
            }

            override fun onProgressUpdate(duration: Long, current: Long) {
                callAdVideoProcessUpdate(duration, current)
            }

            override fun onVideoAdComplete() {
                callAdVideoPlayComplete()
            }

            override fun onClickRetry() {

            }
        })
    }

    private fun setDownloadListener(){
        // Only download-type ads get the shared download listener; other interaction types get
        // none.
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
            material.setDownloadListener(mDownloadListener)
        }
    }

    // 1 marks a download ad, 0 any other interaction
    override fun getInteractionType(): Int {
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
            1 else 0
    }

    override fun onDestroy() {
        material.destroy()
    }

    override fun renderExpress(mRenderResult: ((view: View?) -> Unit)?) {
        // Stored before render() so that a success callback arriving during the call still finds
        // it.
        this.mRenderResult = mRenderResult
        material.render()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        mWidgets: AdWidgetHelper?
    ) {
        // Only the container's context is used here; the click list, creative list and widget
        // helper are not read.
        setAdListener()
        setDownloadListener()
        bindDislike(container.context)
    }

}
