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
        // The listener is attached only at registration, so feed events before this point are not
        // forwarded.
        setAdListener()
    }

    override fun getAdView(context: Context): View? {
        return material.adView
    }

    private fun setAdListener() {
        material.setOnFeedAdListener(object : ITanxFeedExpressAd.OnFeedAdListener {

            // Every feed error is reported as a video load error, with no code or message.
            override fun onError(p0: String?) {
                callAdVideoLoadError()
            }

            override fun onAdShow(p0: ITanxAd?) {
                callAdShowCallback()
            }

            override fun onAdClose(p0: ITanxAd?) {
                callAdClose()
            }

            override fun onClick(p0: ITanxAd?) {
                callAdClick()
            }

            override fun onExposureCommitSuccess(p0: ITanxAd?) {

            }

            override fun onClickCommitSuccess(p0: ITanxAd?) {
            }
        })
    }

}
