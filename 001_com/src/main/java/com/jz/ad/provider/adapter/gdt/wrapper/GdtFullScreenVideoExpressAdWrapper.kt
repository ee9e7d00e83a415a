/*
 * Wraps a UnifiedInterstitialAD that is shown as a full-screen video. showInner runs the base step
 * and then shows the ad only when given an Activity. Registration forwards video init, start,
 * pause, complete and error events to the base callbacks. onDestroy runs the base teardown before
 * destroying the material.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

class GdtFullScreenVideoExpressAdWrapper : GdtBaseAdWrapper<UnifiedInterstitialAD>() {
    /**
     * The pattern type is fixed at 123 whatever the material holds.
     */
    override fun getAdPatternType() = 123

    override fun isValidAd(): Boolean = material.isValid

    override fun showInner(context: Context?) {
        super.showInner(context)
        // A context that is not an Activity, including null, shows nothing.
        if (context is Activity) {
            material.showFullScreenAD(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        material.destroy()
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        super.registerViewForInteraction(container, clickViewList, creativeViewList)
        // The media listener is set after the base registration; loading, ready and page open and
        // close events are ignored.
        material.setMediaListener(object : UnifiedInterstitialMediaListener {
            override fun onVideoInit() {
                callAdVideoInit()
            }

            override fun onVideoLoading() {
            }

            override fun onVideoReady(duration: Long) {
            }

            override fun onVideoStart() {
                callAdVideoPlayStart()
            }

            override fun onVideoPause() {
                callAdVideoPlayPause()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(error: AdError?) {
                // A null error is dropped, so no load-error callback fires for it.
                error?.let {
                    callAdVideoLoadError(error.errorCode, error.errorMsg)
                }
            }

            override fun onVideoPageOpen() {
            }

            override fun onVideoPageClose() {
            }
        })
    }
}
