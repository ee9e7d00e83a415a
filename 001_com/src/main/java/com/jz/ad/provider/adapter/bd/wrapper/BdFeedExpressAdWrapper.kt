/*
 * Wraps a Baidu ExpressResponse feed ad so the shared wrapper base can drive it.
 * registerViewForInteraction attaches the exposure, click, render, dislike and close listeners,
 * each forwarding to a base callback. renderExpress has the SDK render the ad and hands back its
 * express view. The SDK style and action codes are translated into the base's integer codes.
 * Because this class sets the render listeners only in registerViewForInteraction, render results
 * reach the base only if that call came before renderExpress.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressResponse
import com.jz.ad.core.utils.AdWidgetHelper

class BdFeedExpressAdWrapper : BdBaseAdWrapper<ExpressResponse>() {
    /**
     * Only the choice of a dislike item is forwarded; the dislike window opening or closing is
     * ignored.
     */
    private fun bindDislike() {
        material.setAdDislikeListener(object : ExpressResponse.ExpressDislikeListener {
            override fun onDislikeWindowShow() {
            }

            override fun onDislikeItemClick(s: String?) {
                callAdDislike()
            }

            override fun onDislikeWindowClose() {
            }
        })
    }

    private fun setAdListener() {
        material.setInteractionListener(object : ExpressResponse.ExpressInteractionListener {
            override fun onAdExposed() {
                callAdShowCallback()
            }

            override fun onAdClick() {
                callAdClickCallback()
            }

            override fun onAdUnionClick() {
            }

            override fun onAdRenderSuccess(view: View?, width: Float, height: Float) {
                callAdRenderSuccess()
            }

            // The SDK gives the message before the code, but the base takes the code first, so the
            // order is swapped here.
            override fun onAdRenderFail(view: View?, s: String?, i: Int) {
                callAdRenderFail(i, s)
            }
        })
        material.setAdPrivacyListener(BdFeedExpressAdPrivacyListener())
    }

    override fun getAdPatternType(): Int {
        // Each listed style pair or triple maps to one code. For example, style 33 gives 110, and
        // any unlisted style, such as 40, gives 114.
        return when (material.styleType) {
            28, 29, 30 -> {
                111
            }
            33, 34 -> {
                110
            }
            35, 36 -> {
                112
            }
            else ->
                114
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        setAdListener()
        bindDislike()
        // The close listener is set here instead of in setAdListener, but it too is attached only
        // when views are registered.
        material.setAdCloseListener {
            callAdClose()
        }
    }

    override fun getInteractionType(): Int {
        // adActionType 2 gives 1, 3 gives 2, and every other value gives 0.
        return when (material.adActionType) {
            2 -> {
                1
            }
            3 -> {
                2
            }
            else -> {
                0
            }
        }
    }

    override fun renderExpress(callback: ((View?) -> Unit)?) {
        material.render()
        // A view that still has a parent cannot be added to another ViewGroup, so it is detached
        // here first and the caller can then add it to its own container.
        material.expressAdView?.let {
            if (it.parent != null && it.parent is ViewGroup) {
                val parent: ViewGroup = it.parent as ViewGroup
                parent.removeView(it)
            }
        }
        // The callback is invoked even when the SDK produced no view, so it receives null in that
        // case.
        callback?.invoke(material.expressAdView)
    }
}
