/*
 * Wraps a Tanx splash express ad whose material supplies its own view. registerViewForInteraction
 * only installs a listener that relays click, show, close and show-error events to the base class.
 * Render, shake, finish and commit events are received but not acted on.
 */
package com.jz.ad.provider.adapter.tanx.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alimm.tanx.core.ad.ITanxAd
import com.alimm.tanx.core.ad.ad.template.rendering.splash.ITanxSplashExpressAd
import com.alimm.tanx.core.request.TanxError

internal class TanxSplashExpressAdWrapper : TanxBaseAdWrapper<ITanxSplashExpressAd>() {
    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        material.setOnSplashAdListener(object : ITanxSplashExpressAd.OnSplashAdListener {
            override fun onAdRender(ad: ITanxSplashExpressAd?) {

            }

            override fun onAdClicked() {
                // Clicks go through callAdClickCallback with no view, unlike the interstitial and
                // reward wrappers that pass the clicked TanxAdView.
                callAdClickCallback()
            }

            override fun onAdShake() {

            }

            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdClosed() {
                callAdClose()
            }

            override fun onShowError(error: TanxError?) {
                // A null error still reports a render failure, using code -1 and a null message.
                callAdRenderFail(error?.code ?: -1, error?.message)
            }

            override fun onAdFinish() {
            }

            override fun onClickCommitSuccess(ad: ITanxAd?) {
            }

            override fun onExposureCommitSuccess(ad: ITanxAd?) {
            }
        })
    }

    override fun getAdView(context: Context): View? {
        return material.adView
    }

    override fun getAdPatternType(): Int {
        return 118
    }


}
