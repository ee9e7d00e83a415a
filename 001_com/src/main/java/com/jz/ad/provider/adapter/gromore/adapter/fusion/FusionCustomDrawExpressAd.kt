/*
 * Wraps one loaded FendeLin ad as a GroMore custom draw express ad, so the mediation layer can
 * show it and receive its events. The constructor sets the interaction type and the express flag.
 * It then registers interaction, render and video listeners, each of which forwards its event to
 * the matching GroMore call. render() asks the FendeLin ad to render, and the result comes back
 * through the render listener; getExpressView() hands over the ad's own view. onDestroy() releases
 * the ad and drops the ad, view and context references, leaving those fields null for any later
 * call.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import android.view.View
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawAd
import com.jz.ad.core.utils.AdLog
import com.pelvavik.fusionsdk.api.FendeLin

class FusionCustomDrawExpressAd(context: Context, fendeLin: FendeLin, width: Int, height: Int) :
    MediationCustomDrawAd() {

    private var mView: View? = null
    private var mFendeLin: FendeLin? = null
    private var mContext: Context? = null
    private var mWidth: Int? = null
    private var mHeight: Int? = null

    init {
        mFendeLin = fendeLin
        mContext = context
        mWidth = width
        mHeight = height

        // The application context replaces the context assigned just above, so the wrapper keeps
        // only the application context; it is used solely to build a placeholder view.
        mContext = context.applicationContext

        // Map the fusion SDK interaction type to the GroMore one: 1 -> 3 (browser), 2 -> 4 (download)
        when (mFendeLin?.interactionType) {
            1 -> {
                setInteractionType(3)
            }
            2 -> {
                setInteractionType(4)
            }
            else -> {
                // Any other value, including a null interaction type, is reported as -1.
                setInteractionType(-1)
            }
        }
        // Marks the ad as express, meaning its view comes ready-made from getExpressView rather
        // than being assembled from separate assets.
        setExpressAd(true)

        mFendeLin?.setAdInteractionListener(object : FendeLin.AdInteractionListener {
            override fun onAdClicked() {
                callAdClick()
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 点击回调")
            }

            override fun onAdShow() {
                callAdShow()
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 曝光回调")
            }
        })
        mFendeLin?.setRenderListener(object : FendeLin.RenderListener {
            override fun onRenderFail(view: View?, errCode: Int, msg: String?) {
                callRenderFail(view, errCode, msg)
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw onRenderFail")
            }

            // Only the rendered width and height are passed on; the view itself is read later
            // through getExpressView.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                callRenderSuccess(width, height)
                AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw onRenderSuccess")
            }
        })
        mFendeLin?.setVideoListener(object : FendeLin.VideoListener {
            override fun onVideoAdComplete() {
                callVideoCompleted()
            }

            override fun onVideoAdContinuePlay() {
                callVideoResume()
            }

            override fun onVideoAdPaused() {
                callVideoPause()
            }

            override fun onVideoAdStartPlay() {
                callVideoStart()
            }

            override fun onVideoError(code: Int, extra: String?) {
                callVideoError(code, extra)
            }

            override fun onVideoLoad() {

            }

            override fun onVideoProgressUpdate(current: Long, duration: Long) {
                callVideoProgressUpdate(current, duration)
            }
        })
    }

    override fun getExpressView(): View {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 获取ExpressView")
        // The view is kept in mView until onDestroy clears it.
        val view = mFendeLin?.adView
        mView = view
        // When there is no ad view, for example after onDestroy, an empty View built from mContext
        // is returned so the non-null return type still holds.
        return view ?: View(mContext)
    }

    /**
     * After this every method does nothing, because mFendeLin is null.
     */
    override fun onDestroy() {
        // The ad is destroyed first, then its three listeners are cleared so no late callback
        // reaches this wrapper.
        mFendeLin?.destroy()
        mFendeLin?.setVideoListener(null)
        mFendeLin?.setRenderListener(null)
        mFendeLin?.setAdInteractionListener(null)
        mView = null
        mFendeLin = null
        mContext = null
    }

    override fun render() {
        AdLog.print("gromore自定义ADN 掌上乐游广告sdk draw 调用展示")
        mFendeLin?.render()
    }
}
