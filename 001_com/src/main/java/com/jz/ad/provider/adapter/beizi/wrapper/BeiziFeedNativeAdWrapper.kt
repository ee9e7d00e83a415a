/*
 * Wraps a Beizi NativeUnifiedAd as a native feed ad whose view is the inherited adView.
 * Registration runs the base registration, then replaces whatever the caller's container holds
 * with that view. Destroy and resume are forwarded to the material.
 */
package com.jz.ad.provider.adapter.beizi.wrapper

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.beizi.fusion.NativeUnifiedAd
import com.jz.ad.core.utils.AdWidgetHelper

class BeiziFeedNativeAdWrapper : BeiziBaseAdWrapper<NativeUnifiedAd>() {

    override fun getAdView(context: Context): View? {
        Log.e("BeiziFeed","getAdView")
        return adView
    }

    override fun onDestroy() {
        this.material?.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        this.material?.resume()
    }

    override fun getInteractionType(): Int {
        return 2
    }

    override fun getAdSource(): String? {
        return super.getAdSource()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        mWidgets: AdWidgetHelper?
    ) {
        // The base registration runs before the container is emptied. The view is looked up
        // through the wrapper's own context property rather than the container's.
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        setVideoAdListener()

        container.removeAllViews()
        var view = context?.let { getAdView(it) }
        container.addView(view)
        Log.e("BeiziFeed","registerViewForInteraction")

    }

    override fun showInner(context: Context?) {
        Log.e("BeiziFeed","showInner")
        super.showInner(context)

    }

    private fun setVideoAdListener() {

    }
}
