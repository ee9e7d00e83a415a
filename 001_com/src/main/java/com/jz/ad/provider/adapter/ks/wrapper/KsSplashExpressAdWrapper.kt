/*
 * Adapts a KsSplashScreenAd whose splash view the SDK builds in getAdView. The listener passed
 * there is the only place its events are wired, so registerViewForInteraction has nothing to do.
 * The pattern code is fixed at 118.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsSplashScreenAd

class KsSplashExpressAdWrapper : KsBaseAdWrapper<KsSplashScreenAd>() {


    override fun getAdPatternType(): Int {
        return 118
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == 1) 1 else 0
    }

    override fun getAdView(context: Context): View? {
        return material.getView(context, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShowEnd() {
                // A normal end of the splash becomes a close with closeType 2, while a skip goes
                // separately to callAdSkipped.
                callAdClose(closeType = 2)
            }

            override fun onAdShowError(code: Int, message: String?) {
                // A show error is reported through the render-fail callback with the SDK's code
                // and message.
                callAdRenderFail(code, message)
            }

            override fun onAdShowStart() {
                callAdShowCallback()
            }

            override fun onSkippedAd() {
                callAdSkipped()
            }

            override fun onDownloadTipsDialogCancel() {

            }

            override fun onDownloadTipsDialogDismiss() {

            }

            override fun onDownloadTipsDialogShow() {

            }
        })
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {

    }

}
