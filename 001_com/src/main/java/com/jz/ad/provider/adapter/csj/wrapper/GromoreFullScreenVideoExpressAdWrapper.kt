/*
 * Wraps a TTFullScreenVideoAd so that its show, click, close, complete and skip events reach the
 * base wrapper callbacks. registerViewForInteraction ignores its view arguments and only installs
 * the interaction and download listeners. Events are forwarded only after it has run. showInner
 * runs the base step and then asks the SDK to play the ad, which needs an Activity.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

/**
 * @name：GromoreFullScreenVideoExpressAdWrapper
 */
class GromoreFullScreenVideoExpressAdWrapper : GromoreBaseAdWrapper<TTFullScreenVideoAd>() {
    override fun getAdPatternType(): Int {
        // Every ad of this kind reports 123, whatever the SDK's mode.
        return  123
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun registerViewForInteraction(
        adContainer: ViewGroup,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        setAdListener()
        setDownloadListener()
    }

    private fun setAdListener() {
        material?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdVideoBarClick() {
                // The click callback is called without a view argument.
                callAdClickCallback()
            }

            override fun onAdClose() {
                callAdClose()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }
        })
    }


    private fun setDownloadListener() {
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // The shared mDownloadListener is attached only when the SDK reports a download
            // interaction.
            material.setDownloadListener(mDownloadListener)
        }
    }

    override fun showInner(context: Context?) {
        super.showInner(context)
        // With a null or non-Activity context, only the base step runs and nothing is shown.
        if(context is Activity){
            material.showFullScreenVideoAd(context)
        }
    }
}
