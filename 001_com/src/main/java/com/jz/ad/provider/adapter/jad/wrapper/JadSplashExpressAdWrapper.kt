/*
 * Wraps a JD splash ad whose rendered view and render listener can arrive in either order.
 * Whichever of renderExpress or setAdView comes second delivers the view. The other one is parked
 * in a field until then.
 */
package com.jz.ad.provider.adapter.jad.wrapper

import android.view.View
import android.view.ViewGroup
import com.jd.ad.sdk.splash.JADSplash

class JadSplashExpressAdWrapper : JadBaseAdWrapper<JADSplash>() {

    private var mRenderResult: ((View?) -> Unit)? = null

    private var mAdView: View? = null

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
    }

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun renderExpress(renderResult: ((View?) -> Unit)?) {
        super.renderExpress(renderResult)
        // If the view already arrived, it is handed over at once and the callback is not stored.
        // Neither field is cleared, so a later call gets the same cached view again.
        mAdView?.apply {
            renderResult?.invoke(this)
            return
        }
        mRenderResult = renderResult
    }

    // The base class's adView property owns the JVM name setAdView.
    @JvmName("setRenderedAdView")
    fun setAdView(adView: View?) {
        // If a listener is waiting, it receives the view, which may be null, and the view is not
        // cached.
        mRenderResult?.apply {
            invoke(adView)
            return
        }
        mAdView = adView
    }
}
