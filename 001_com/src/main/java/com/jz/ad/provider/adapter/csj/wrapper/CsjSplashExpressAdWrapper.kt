/*
 * Adapts a CSJSplashAd to the CsjBaseAdWrapper callbacks. registerViewForInteraction wires the
 * splash listener and then renders the ad into the given container, so this wrapper shows the ad
 * there. The click and creative view lists are not used.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdConstant

internal class CsjSplashExpressAdWrapper : CsjBaseAdWrapper<CSJSplashAd>() {

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun getInteractionType(): Int {
        // 1应用下载
        return if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) 1 else 0
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: List<View>,
        creativeViewList: List<View>
    ) {
        setDownloadListener()
        material.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(ad: CSJSplashAd?) {
                callAdShowCallback()
            }

            override fun onSplashAdClick(ad: CSJSplashAd?) {
                callAdClickCallback()
            }

            // A closeType of 1 is reported as a skip; any other value goes to callAdClose with the
            // type passed through unchanged.
            override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
                if (closeType == 1) {
                    callAdSkipped()
                } else {
                    callAdClose(closeType = closeType)
                }
            }

        })
        // Rendering into the caller's container happens here, after the listener is set, rather
        // than in a separate show step.
        material.showSplashView(container)
    }

    private fun setDownloadListener() {
        // 设置下载监听
        if (material.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            material.setDownloadListener(mDownloadListener)
        }
    }
}
