/*
 * Loads a splash ad from the Fusion SDK with the strategy's adCode. An SDK error is passed on with
 * its own code and message.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.wrapper.FusionSplashExpressAdWrapper
import com.pelvavik.fusionsdk.api.FusionAdNative
import com.pelvavik.fusionsdk.api.SplashAd

class FusionSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<SplashAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<SplashAd> = FusionSplashExpressAdWrapper()

    override fun loadAd(context: Context) {
        val adNative = adNativeOrFail(context) ?: return
        adNative.loadSplashAd(adCode(), object : FusionAdNative.SplashAdLoadListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onSplashAdLoad(ad: SplashAd?) {
                // listOfNotNull turns a null ad into an empty list, which fails as ErrorEmpty, and
                // a present ad into a one-item success.
                onLoaded(listOfNotNull(ad))
            }
        })
    }

    override fun getEcpm(ad: AbstractAd<SplashAd>, it: SplashAd): Int = it.ecpm
}
