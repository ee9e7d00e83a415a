/*
 * Adapts a Tanx feed express ad to the shared ad model. The view comes straight from the material.
 * Listener events are forwarded to the base class callbacks. The listener is attached only in
 * registerViewForInteraction, so events raised before that call are not relayed.
 */
package com.jz.ad.provider.adapter.tanx.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alimm.tanx.core.ad.ITanxAd
import com.alimm.tanx.core.ad.ad.template.rendering.feed.ITanxFeedExpressAd
import com.jz.ad.core.utils.AdWidgetHelper

internal class TanxFeedExpressAdWrapper : TanxBaseAdWrapper<ITanxFeedExpressAd>() {
    /**
     * The material is destroyed here, then the base teardown runs through super.onDestroy.
     */
    override fun onDestroy() {
        material.destroy()
        super.onDestroy()
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>, mWidgets: AdWidgetHelper?) {
        // The container, view lists and widget helper are not used here; registering only hooks
        // the SDK listener.
        setAdListener()
    }

    override fun getAdView(context: Context): View? {
        return material.adView
    }

    private fun setAdListener() {
        material.setOnFeedAdListener(object : ITanxFeedExpressAd.OnFeedAdListener {

            override fun onError(msg: String?) {
                // The callback is called with no arguments, so the SDK message is not passed on.
                callAdVideoLoadError()
            }

            override fun onAdShow(ad: ITanxAd?) {
                callAdShowCallback()
            }

            override fun onAdClose(ad: ITanxAd?) {
                callAdClose()
            }

            override fun onClick(ad: ITanxAd?) {
                callAdClick()
            }

            override fun onExposureCommitSuccess(ad: ITanxAd?) {

            }

            override fun onClickCommitSuccess(ad: ITanxAd?) {
            }
        })
    }

}
