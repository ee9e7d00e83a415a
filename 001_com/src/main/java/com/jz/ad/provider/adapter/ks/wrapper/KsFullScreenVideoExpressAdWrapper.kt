/*
 * Adapts a KsFullScreenVideoAd, which the SDK shows as its own full-screen page.
 * registerViewForInteraction installs the event listener, and showInner launches the ad after the
 * base showInner has run. The pattern code is fixed at 123, and the interaction type is reduced to
 * 1 or 0.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

class KsFullScreenVideoExpressAdWrapper : KsBaseAdWrapper<KsFullScreenVideoAd>() {

    private fun setAdListener() {
        material.setFullScreenVideoAdInteractionListener(object :
            KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onPageDismiss() {
                callAdClose()
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }

            override fun onVideoPlayEnd() {
                callAdVideoPlayComplete()
            }

            override fun onVideoPlayError(code: Int, extra: Int) {
                callAdVideoLoadError(code)
            }

            override fun onVideoPlayStart() {
                // This listener treats the start of playback as the show, so that one event
                // reports both a show and a play start.
                callAdShowCallback()
                callAdVideoPlayStart()
            }


        })
    }

    override fun getAdPatternType(): Int {
        return 123
    }

    override fun getInteractionType(): Int {
        val type = material.interactionType
        return if (type == 1) 1 else 0
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        setAdListener()
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // Only an Activity context can launch the ad; any other context, including null, shows
        // nothing after the base call.
        if (context is Activity) {
            val config = KsVideoPlayConfig.Builder().build()
            material.showFullScreenVideoAd(context, config)
        }

    }
}
