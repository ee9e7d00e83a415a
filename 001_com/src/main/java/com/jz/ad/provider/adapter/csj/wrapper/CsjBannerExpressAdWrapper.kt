/*
 * Adapts a native express banner ad to the CsjBaseAdWrapper callbacks. registerViewForInteraction
 * sets the slide refresh interval and attaches the interaction, download and dislike listeners.
 * renderExpress stores the caller's callback and starts rendering, and the interaction listener's
 * onRenderSuccess hands the rendered view back through that callback. That callback runs only
 * through the listener set in registerViewForInteraction, so that call has to come before
 * rendering for the view to be delivered. onDestroy detaches the listeners before destroying the
 * material.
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

class CsjBannerExpressAdWrapper : CsjBaseAdWrapper<TTNativeExpressAd>() {

    /**
     * Holds the callback from the latest renderExpress call; it is replaced on each call and
     * invoked with the rendered view on render success.
     */
    private var mRenderResult: ((mAdView: View?) -> Unit)? = null

    override fun getAdPatternType(): Int {
        // The listed imageMode values map to fixed pattern codes; any other value defers to the
        // base class.
        return when (material.imageMode) {
            2 -> 110

            3 -> 111

            4 -> 112

            5 -> 114

            15 -> 115

            16 -> 113

            166 -> 116

            else -> super.getAdPatternType()
        }
    }

    /**
     * Download-type ads (interaction type 4) report 1, all others 0.
     */
    override fun getInteractionType(): Int {
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            1

        } else {
            0
        }
    }

    override fun onDestroy() {
        // The listeners are cleared before destroy, so the material keeps none of this wrapper's
        // listeners afterwards.
        material.setExpressInteractionListener(null)
        material.setDownloadListener(null)
        material.setVideoAdListener(null)
        material.setAdInteractionListener(null)
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        // The interval comes from getRefreshInterval, already clamped to the range 0 to 120000.
        material.setSlideIntervalTime(getRefreshInterval())
        setAdListener()
        setDownloadListener()
        // Dislike needs an Activity context. With any other context bindDislike returns without a
        // callback, and no close event can come from dislike.
        bindDislike(container.context)
    }

    override fun renderExpress(callback: ((mAdView: View?) -> Unit)?) {
        mRenderResult = callback
        material.render()
    }

    private fun bindDislike(context: Context) {
        if (context !is Activity) return

        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Every dislike selection closes the ad, whatever the position, value or enforce
                // flag.
                callAdClose()
            }

            override fun onCancel() {
            }

        })

    }

    private fun changeBackground(view: View) {
        val webView = findWebView(view)
        AdLog.print(adScene, "webView=$webView")

        webView?.let {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.background?.alpha = 0
            it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Depth-first search that returns the first WebView found, checking each child directly before
     * descending into child groups; a null view or no match returns null.
     */
    private fun findWebView(view: View?): WebView? {
        if (view == null) return null

        if (view is WebView) {
            return view

        } else if (view is ViewGroup) {
            if (view.childCount > 0) {
                for (i in 0 until view.childCount) {
                    if (view[i] is WebView) {
                        return view[i] as WebView

                    } else if (view[i] is ViewGroup) {
                        val webView = findWebView(view[i])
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
        // A missing or null "BannerRefreshInterval" ext gives 0, and a non-Int value makes the
        // cast throw. Example: 200000 clamps to 120000, -5 becomes 0, and 30000 passes unchanged.
        val refreshInterval = (loadParams?.getExt("BannerRefreshInterval") as Int?) ?: 0
        return if (refreshInterval > 120_000) {
            120_000

        } else {
            if (refreshInterval < 0) {
                0

            } else {
                refreshInterval
            }
        }
    }

    private fun setAdListener() {
        /**
         * 广告交互回调
         */
        material.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
            }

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
                // The rendered size is reported first, then the view is passed to the render
                // callback if one was set.
                callAdRenderSuccess(width, height)
                mRenderResult?.invoke(view)
            }

        })
    }

    private fun setDownloadListener() {
        /**
         * 广告交互回调类型：
         */
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

}
