/*
 * Wraps a Beizi NativeAd as an express feed ad. The SDK-rendered view from getAdView goes into
 * adContainer at registration or at show, and destroy and resume are forwarded to the material.
 */
package com.jz.ad.provider.adapter.beizi.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.beizi.fusion.NativeAd
import com.jz.ad.core.utils.AdWidgetHelper

class BeiziFeedExpressAdWrapper : BeiziBaseAdWrapper<NativeAd>() {
    override fun onDestroy() {
        material?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        material?.resume()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        mWidgets: AdWidgetHelper?
    ) {
        // Clearing first keeps a single ad view in adContainer, and a null adContainer counts as
        // zero children. The passed container supplies only the context.
        if (adContainer?.childCount ?: 0 > 0) {
            adContainer?.removeAllViews()
        }
        adContainer?.addView(container.context?.let { getAdView(it) })
        setAdListener()
    }

    override fun showInner(context: Context?) {
        if (adContainer?.childCount ?: 0 > 0) {
            adContainer?.removeAllViews()
        }
        adContainer?.addView(context?.let { getAdView(it) })
        super.showInner(context)
    }

    private fun setAdListener() {
    }
}
