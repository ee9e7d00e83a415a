/*
 * Wraps a SplashAD with a fixed pattern type of 118; registration shows the ad directly in the
 * given container.
 */
package com.jz.ad.provider.adapter.gdt.wrapper

import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD

internal class GdtSplashExpressAdWrapper : GdtBaseAdWrapper<SplashAD>() {
    override fun getAdPatternType() = 118

    override fun isValidAd(): Boolean = material.isValid

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {

        // The local copy lets the null check smart-cast it for the fullSplash read.
        val loadParams = loadParams
        // A missing loadParams or a false fullSplash uses showAd; only a true fullSplash uses
        // showFullScreenAd.
        if (loadParams == null || !loadParams.fullSplash) { //常规开屏
            material.showAd(container)
        } else {//全屏开屏
            material.showFullScreenAd(container)
        }
    }
}
