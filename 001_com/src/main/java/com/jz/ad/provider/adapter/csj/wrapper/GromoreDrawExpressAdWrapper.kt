/*
 * Wraps an express native ad for the draw placement. It works like the banner wrapper but also
 * forwards video playback events. renderExpress stores a result callback and calls render.
 * registerViewForInteraction installs the interaction and video listeners, adds the download
 * listener for download ads, and binds dislike when the context is an Activity. The rendered view
 * reaches the stored callback through onRenderSuccess.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class GromoreDrawExpressAdWrapper : GromoreBaseAdWrapper<TTNativeExpressAd>() {
    /**
     * Set by renderExpress and called from onRenderSuccess, so it only fires after setAdListener
     * has run.
     */
    private var mRenderResult: ((View?) -> Unit)? = null

    private fun bindDislike(context: Context) {
        // Dislike binding needs an Activity, so other contexts skip it.
        if (context !is Activity) return
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Any dislike selection closes the ad, whatever the position or enforce value.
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
                mRenderResult?.invoke(view)
            }

            override fun onAdDismiss() {

            }
        })
        // The video listener is installed in the same step as the interaction listener. Each
        // playback event maps to one AbstractAd callback, and onClickRetry is ignored.
        material.setVideoAdListener(object : TTNativeExpressAd.ExpressVideoAdListener {
            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoError(errorCode: Int, extraCode: Int) {
                // Only errorCode is forwarded; extraCode is dropped and the message is always
                // empty.
                callAdVideoLoadError(errorCode, "")
            }

            override fun onVideoAdContinuePlay() {
                callAdVideoPlayContinue()
            }

            override fun onVideoAdPaused() {
                callAdVideoPlayPause()
            }

            override fun onVideoAdStartPlay() {
                callAdVideoPlayStart()
            }

            override fun onVideoAdComplete() {
                callAdVideoPlayComplete()
            }

            override fun onClickRetry() {

            }

            override fun onProgressUpdate(current: Long, duration: Long) {
                // current and duration are passed on unchanged in the SDK's units.
                callAdVideoProcessUpdate(current, duration)
            }
        })
    }

    private fun setDownloadListener() {
        // Ads that are not download-type receive no download listener.
        if (material.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        material.setDownloadListener(mDownloadListener)
    }

    override fun getInteractionType(): Int {
        // Returns 1 for download ads and 0 for every other interaction type.
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            1
        } else {
            0
        }
    }

    /**
     * The callback is stored before render() so that a render success arriving later can hand the
     * view back.
     */
    override fun renderExpress(mRenderResult: ((View?) -> Unit)?) {
        this.mRenderResult = mRenderResult
        material.render()
    }

    /**
     * Unlike the banner wrapper, no slide interval is set here. Only the container's context is
     * used, for the dislike binding.
     */
    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        setAdListener()
        setDownloadListener()
        bindDislike(container.context)
    }

    override fun onDestroy() {
        material.destroy()
    }
}
