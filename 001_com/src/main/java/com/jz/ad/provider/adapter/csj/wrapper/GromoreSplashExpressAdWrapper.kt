/*
 * Adapts an SDK splash ad to the shared wrapper. registerViewForInteraction attaches a download
 * listener for download ads and sets a splash listener that forwards click, show and close events.
 * It then renders the ad into the given container, so one call both wires and displays the ad.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant

/**
 * 开屏广告数据模型
 */
class GromoreSplashExpressAdWrapper : GromoreBaseAdWrapper<CSJSplashAd>() {

    // 4 = download interaction type of the SDK material
    private fun setDownloadListener() {
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        setDownloadListener()
        // Attached before showSplashView, so any event raised once the view is shown goes through
        // this listener.
        material.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdClick(ad: CSJSplashAd?) {
                callAdClickCallback()
            }

            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                // 1 = closed by the skip button
                if (closeType == 1) {
                    callAdSkipped()
                } else {
                    // Any other close type, for example 2, goes to callAdClose with the type
                    // passed through unchanged.
                    callAdClose(closeType = closeType)
                }
            }

            override fun onSplashAdShow(ad: CSJSplashAd?) {
                callAdShowCallback()
            }
        })
        material.showSplashView(container)
    }

    override fun getAdPatternType(): Int = 118
}
