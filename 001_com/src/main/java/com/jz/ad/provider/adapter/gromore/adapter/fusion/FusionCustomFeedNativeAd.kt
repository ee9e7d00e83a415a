package com.jz.ad.provider.adapter.gromore.adapter.fusion

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd
import com.pelvavik.fusionsdk.api.FeedAd

/**
 * gromore自定义ADN 掌上乐游广告sdk 信息流广告：the Fusion feed ad handed to GroMore, its show and click reported
 * to GroMore.
 */
class FusionCustomFeedNativeAd(context: Context, private val feedAd: FeedAd) : MediationCustomNativeAd() {

    init {
        feedAd.setAdInteractionListener(object : FeedAd.AdInteractionListener {
            override fun onAdShow() {
                callAdShow()
            }

            override fun onAdClicked() {
                callAdClick()
            }
        })
    }

    override fun onDestroy() {
        feedAd.destroy()
    }
}
