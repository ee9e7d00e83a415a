/*
 * Wraps a TTNativeExpressAd banner as an AbstractAd and turns the SDK's callbacks into the base
 * class's call* notifications. renderExpress hands the SDK's ready-made express view straight to
 * the caller. registerViewForInteraction then attaches the interaction listener and, when
 * possible, the dislike callback. On each show, the listener fills adnSubSrc, adnAdRequestId and
 * adnSubCodeId from the mediation manager's show-eCPM info before it reports the show with its
 * eCPM. onDestroy clears the listeners and then destroys the SDK object.
 */
package com.jz.ad.provider.adapter.gromore.wrapper

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.get
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gromore.GromoreEcpmHelper

class GromoreBannerExpressAdWrapper : GromoreBaseAdWrapper<TTNativeExpressAd>() {
    /**
     * Stored by renderExpress and invoked with the express view right after success is reported.
     */
    private var mRenderResult: Function1<View, Unit>? = null

    /**
     * Maps material.imageMode to a pattern type; for example, imageMode 3 yields 111, and an
     * unlisted mode such as 1 falls back to the base class value.
     */
    override val adPatternType: Int
        get() {
            // imageMode 映射为广告样式类型
            return when (material.imageMode) {
                2 -> 110
                3 -> 111
                4 -> 112
                5 -> 114
                15 -> 115
                16 -> 113
                166 -> 116
                else -> super.adPatternType
            }
        }

    override val interactionType: Int
        get() {
            return super.interactionType
        }

    /**
     * Listeners are cleared before destroy() so that none of this wrapper's callbacks stays
     * registered on the material.
     */
    override fun onDestroy() {
        material.apply {
            setExpressInteractionListener(null)
            setDislikeCallback(null, null)
            setAdInteractionListener(null)
            destroy()
        }
    }

    /**
     * The click and creative view lists are ignored. Only listeners are attached here, and dislike
     * is bound only when the container's context is an Activity.
     */
    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        setAdListener()
        setDownloadListener()
        val context = container.context
        bindDislike(context)
    }

    /**
     * Nothing here waits for the listener's onRenderSuccess. Success is reported first, and then
     * the stored callback receives material.expressAdView.
     */
    override fun renderExpress(
        mRenderResult: Function1<View, Unit>?
    ) {
        this.mRenderResult = mRenderResult
        val view = material.expressAdView
        callAdRenderSuccess()
        this.mRenderResult?.invoke(view)
    }

    /**
     * 注册用户交互
     */
    private fun setAdListener() {
        material.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                callAdClickCallback(view)
            }

            // setGromoreSubSrc runs first so that adnSubSrc is already set when callAdShowCallback
            // fires.
            override fun onAdShow(view: View?, type: Int) {
                setGromoreSubSrc()
                AdLog.print(adScene + " onAdShow回调获取到的 adnSubSrc = " + adnSubSrc)
                //没有请求Id的话用展示信息中的请求id
                if (TextUtils.isEmpty(adnAdRequestId)){
                    adnAdRequestId = material.mediationManager?.showEcpm?.requestId?:""
                }
                AdLog.print(adScene + " onAdShow回调获取到的 adnAdRequestId = " + adnAdRequestId)
                //adnSubCodeId
                adnSubCodeId = material.mediationManager?.showEcpm?.slotId?:""
                // The eCPM comes from the same showEcpm object, which may be null if the mediation
                // manager or its show info is absent.
                callAdShowCallback(GromoreEcpmHelper.getGromoreMaterialEcpm(material.mediationManager?.showEcpm))
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                callAdRenderFail(code, msg)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {


            }

            override fun onAdDismiss() {
            }

        })
    }

    /**
     * 根据展示信息中的 adn 名称设置 adnSubSrc
     */
    fun setGromoreSubSrc() {
        // Without a mediation manager or show info, adnSubSrc keeps its old value. A non-empty
        // customSdkName wins over sdkName; for example, customSdkName "" with sdkName "ks" gives
        // "ks". A null chosen name yields null, which also leaves adnSubSrc unchanged.
        material.mediationManager?.showEcpm?.let { showEcpm ->
            AdLog.print(adScene + " setGromoreSubSrc获取的 customSdkName = " + showEcpm.customSdkName + " sdkName = " + showEcpm.sdkName)
            val subSrc = getSubSrcFromGromore(
                if (TextUtils.isEmpty(showEcpm.customSdkName)) showEcpm.sdkName else showEcpm.customSdkName
            )
            if (subSrc != null) {
                adnSubSrc = subSrc
            }
        }
    }

    private fun setDownloadListener() {
    }


    private fun bindDislike(context: Context) {
        // The dislike callback takes an Activity, so any other context leaves dislike unbound.
        if (context !is Activity) {
            return
        }
        material.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                //用户选择不喜欢原因后，移除广告展示
                callAdClose()
            }

            override fun onCancel() {
            }

            override fun onShow() {

            }
        })
    }

    /**
     * Makes the first WebView found under view transparent and switches it to software layering.
     * Nothing happens if no WebView is found.
     */
    private fun changeBackground(view: View?) {

        val webView = findWebView(view)
        AdLog.print(adScene, "webView=$webView")
        webView?.apply {
            setBackgroundColor(Color.TRANSPARENT)
            background?.alpha = 0
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * Depth-first search in child order that returns the first WebView reached. It returns null
     * for null input, a non-container view, or a tree that holds no WebView.
     */
    private fun findWebView(view: View?): WebView? {
        when (view) {
            null -> {
                return null
            }
            is WebView -> {
                return view
            }
            is ViewGroup -> {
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
        }
        return null
    }
}
