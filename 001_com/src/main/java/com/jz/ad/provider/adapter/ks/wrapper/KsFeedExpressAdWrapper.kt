/*
 * Adapts a KsFeedAd whose view the SDK renders itself. registerViewForInteraction installs the
 * event listener and the video playback config. renderExpress asks the SDK to build the view and
 * passes it to the caller's callback. Clicks and shows go to the base-class callbacks, and a
 * dislike tap is reported as a close.
 */
package com.jz.ad.provider.adapter.ks.wrapper

import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdWidgetHelper
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd

class KsFeedExpressAdWrapper : KsBaseAdWrapper<KsFeedAd>() {

    private fun setAdListener() {
        material.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onDislikeClicked() {
                callAdClose()
            }

            override fun onDownloadTipsDialogDismiss() {

            }

            override fun onDownloadTipsDialogShow() {

            }
        })
    }

    // Maps the KS material type to the ad pattern type
    override fun getAdPatternType(): Int {
        // Material types 1 and 8 both give 114, 2 gives 111, and 3 and 5 give 112; materialType 4,
        // for example, falls through to the base class value.
        return when (material.materialType) {
            1 -> {
                114
            }
            2 -> {
                111
            }
            3, 5 -> {
                112
            }
            8 -> {
                114
            }
            else -> {
                super.getAdPatternType()
            }
        }
    }

    override fun getInteractionType(): Int {
        val type = material.interactionType
        return if (type == 1) 1 else 0
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
        helper: AdWidgetHelper?
    ) {
        setAdListener()
        // Auto-start on mobile data is off and autoplay type is 1. Sound is on only when load
        // params exist and do not ask for muted playback, so with no params sound stays off.
        val videoPlayConfig = KsAdVideoPlayConfig.Builder()
            .dataFlowAutoStart(false)
            .videoSoundEnable(loadParams?.let { !it.videoPlayMuted } ?: false)
            .videoAutoPlayType(1)
            .build()
        material.setVideoPlayConfig(videoPlayConfig)
    }

    override fun renderExpress(result: ((View?) -> Unit)?) {
        material.render(object : KsFeedAd.AdRenderListener {
            // A failed render goes only to the base render-fail callback, and the caller's result
            // callback is not invoked in that case.
            override fun onAdRenderFailed(code: Int, message: String?) {
                callAdRenderFail(code, message)
            }

            override fun onAdRenderSuccess(view: View?) {
                result?.invoke(view)
            }
        })
    }

}
