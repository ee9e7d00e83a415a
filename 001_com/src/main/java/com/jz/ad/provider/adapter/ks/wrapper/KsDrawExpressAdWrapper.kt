/*
 * Adapts a KsDrawAd to the AbstractAd contract. It reports the fixed pattern code 117, reduces the
 * SDK interaction type to 1 or 0, and returns the SDK's own draw view. Playback and interaction
 * events are wired only when registerViewForInteraction runs. That call installs a listener that
 * forwards each SDK event to the matching base-class callback.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.kwad.sdk.api.KsDrawAd

class KsDrawExpressAdWrapper : KsBaseAdWrapper<KsDrawAd>() {

    private fun setAdListener() {
        material.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onVideoPlayEnd() {
                callAdVideoPlayComplete()
            }

            override fun onVideoPlayError() {
                callAdVideoLoadError()
            }

            override fun onVideoPlayPause() {
                callAdVideoPlayPause()
            }

            override fun onVideoPlayResume() {
                callAdVideoPlayContinue()
            }

            override fun onVideoPlayStart() {
                callAdVideoPlayStart()
            }
        })
    }

    override fun getAdPatternType(): Int {
        return 117
    }

    override fun getInteractionType(): Int {
        val type = material.interactionType
        // Only SDK interaction type 1 maps to 1; any other value, for example 2, becomes 0.
        return if (type == 1) 1 else 0
    }

    override fun getAdView(context: Context): View? {
        return material.getDrawView(context)
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        setAdListener()
    }
}
