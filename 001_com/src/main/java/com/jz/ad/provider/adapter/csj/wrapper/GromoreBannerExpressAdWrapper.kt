/*
 * Wraps an express native ad for banner use and turns SDK callbacks into AbstractAd callbacks.
 * renderExpress stores a result callback and starts rendering. registerViewForInteraction sets the
 * slide interval and attaches the interaction listener, the download listener for download ads,
 * and the dislike callback. The interaction listener's onRenderSuccess passes the rendered view to
 * the stored callback. getAdPatternType and getInteractionType map SDK fields to codes, and
 * onDestroy detaches the listeners before destroying the material.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.core.view.get

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.utils.AdLog

class GromoreBannerExpressAdWrapper : GromoreBaseAdWrapper<TTNativeExpressAd>() {
    /**
     * Set by renderExpress and called from onRenderSuccess. While it is null, the rendered view is
     * not passed on.
     */
    private var mRenderResult: ((View?) -> Unit)? = null

    private fun bindDislike(context: Context) {
        // The dislike callback needs an Activity, so other contexts get no dislike handling.
        if (context !is Activity) return
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Any selection closes the ad, whatever the position or enforce flag.
                callAdClose()
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }
        })
    }

    private fun changeBackground(view: View) {
        val webView = findWebView(view)
        AdLog.print(adScene, "webView=$webView")
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT)
            webView.background?.alpha = 0
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    private fun findWebView(view: View?): WebView? {
        if (view == null) return null
        if (view is WebView) {
            return view
        }
        if (view is ViewGroup) {
            if (view.childCount > 0) {
                for (position in 0 until view.childCount) {
                    if (view[position] is WebView) {
                        return view[position] as WebView
                    } else if (view[position] is ViewGroup) {
                        val webView = findWebView(view[position])
                        if (webView != null) {
                            return webView
                        }
                    }
                }
            }
        }
        return null
    }

    private fun getRefreshInterval(): Int {
        // Reads the BannerRefreshInterval ext, treats a missing value as 0 and clamps it to
        // 0..120000. For example, 150000 becomes 120000 and -5 becomes 0. A value that is not an
        // Int throws ClassCastException at the cast.
        val intervalRequest: Int = loadParams?.getExt("BannerRefreshInterval") as Int? ?: 0
        return if (intervalRequest > 120000) {
            120000
        } else if (intervalRequest < 0) {
            0
        } else {
            intervalRequest
        }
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
    }

    private fun setDownloadListener() {
        // Only ads with the download interaction type receive the shared download listener.
        if (material.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        material.setDownloadListener(mDownloadListener)
    }

    // Maps the CSJ image mode to the ad pattern code
    override fun getAdPatternType(): Int {
        // The codes do not follow mode order. For example, mode 16 gives 113 while mode 5 gives
        // 114.
        return when (material.imageMode) {
            2 -> {
                110
            }

            3 -> {
                111
            }

            4 -> {
                112
            }

            5 -> {
                114
            }

            15 -> {
                115
            }

            16 -> {
                113
            }

            166 -> {
                116
            }

            else -> {
                super.getAdPatternType()
            }
        }
    }

    override fun getInteractionType(): Int {
        // Download ads report 1, and every other interaction type reports 0.
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            1
        } else {
            0
        }
    }

    /**
     * The callback is only called from the listener that registerViewForInteraction installs, so
     * render results reach it only once that listener is in place.
     */
    override fun renderExpress(mRenderResult: ((View?) -> Unit)?) {
        this.mRenderResult = mRenderResult
        material.render()
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        // Uses the clamped value from getRefreshInterval. Of the container, only its context is
        // read, and only for the dislike binding.
        material.setSlideIntervalTime(getRefreshInterval())
        setAdListener()
        setDownloadListener()
        bindDislike(container.context)
    }

    override fun onDestroy() {
        // The typed null selects the AdInteractionListener overload of
        // setExpressInteractionListener.
        material.setExpressInteractionListener(null as TTNativeExpressAd.AdInteractionListener?)
        material.setDownloadListener(null)
        material.setVideoAdListener(null)
        material.setAdInteractionListener(null)
        material.destroy()
    }
}
