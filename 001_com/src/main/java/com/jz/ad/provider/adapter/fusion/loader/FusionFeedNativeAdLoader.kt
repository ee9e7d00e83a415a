/*
 * Loads native feed ads from the Fusion SDK with the strategy's adCode. The listener ends the load
 * in one of two ways: with the SDK's own error code and message, or through onLoaded, where a null
 * or empty list fails as ErrorEmpty.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.wrapper.FusionFeedNativeAdWrapper
import com.pelvavik.fusionsdk.api.FeedAd
import com.pelvavik.fusionsdk.api.FusionAdNative

class FusionFeedNativeAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<FeedAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<FeedAd> = FusionFeedNativeAdWrapper()

    override fun loadAd(context: Context) {
        // A null loader has already been reported as ErrorCreateAdNative.
        val adNative = adNativeOrFail(context) ?: return
        adNative.loadFeedAd(adCode(), object : FusionAdNative.FeedAdLoadListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onFeedAdLoad(ads: MutableList<FeedAd>?) {
                onLoaded(ads)
            }
        })
    }

    override fun getEcpm(ad: AbstractAd<FeedAd>, it: FeedAd): Int = it.ecpm
}
