/*
 * Adapts a full-screen video ad from the ad SDK to the wrapper base. registerViewForInteraction
 * ignores its views. It only attaches the close, show, bar-click, skip and completion listeners
 * plus the download listener, so it must run before showInner for those events to be reported.
 * showInner runs the base class's show logic and then opens the ad, but only for an Activity
 * context.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class CsjFullScreenVideoExpressAdWrapper :
    CsjBaseAdWrapper<TTFullScreenVideoAd>() {
    /**
     * The same pattern code is reported for every ad, whatever its image mode.
     */
    override fun getAdPatternType(): Int = 123

    private fun setAdListener() {
        material.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdClose() {
                callAdClose()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }

            // Video bar clicks are reported without a view.
            override fun onAdVideoBarClick() {
                callAdClickCallback()
            }

            override fun onSkippedVideo() {
                callAdVideoSkipped()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }
        })
    }

    /**
     * Download callbacks are wired only for download ads.
     */
    private fun setDownloadListener() {
        // interaction type 4: download ad
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    override fun getInteractionType(): Int = if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>,
    ) {
        setAdListener()
        setDownloadListener()
    }

    /**
     * A null or non-Activity context still runs the base show logic but never displays the SDK ad.
     */
    override fun showInner(context: Context?) {
        super.showInner(context)
        if (context is Activity) {
            material.showFullScreenVideoAd(context)
        }
    }
}
