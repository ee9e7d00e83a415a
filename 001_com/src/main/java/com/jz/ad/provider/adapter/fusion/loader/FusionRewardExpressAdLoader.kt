/*
 * Loads a reward video ad from the Fusion SDK with the strategy's adCode. The SDK answers with a
 * single ad rather than a list, so the ad is wrapped in a list before the shared
 * success-or-ErrorEmpty check.
 */
package com.jz.ad.provider.adapter.fusion.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.fusion.wrapper.FusionRewardExpressAdWrapper
import com.pelvavik.fusionsdk.api.FusionAdNative
import com.pelvavik.fusionsdk.api.RewardVideoAd

class FusionRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : FusionBaseAdLoader<RewardVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<RewardVideoAd> = FusionRewardExpressAdWrapper()

    override fun loadAd(context: Context) {
        val adNative = adNativeOrFail(context) ?: return
        adNative.loadRewardVideoAd(adCode(), object : FusionAdNative.RewardVideoAdLoadListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            override fun onRewardVideoAdLoad(ad: RewardVideoAd?) {
                // A null ad gives an empty list, which onLoaded reports as ErrorEmpty; otherwise
                // the list holds exactly one ad.
                onLoaded(listOfNotNull(ad))
            }
        })
    }

    override fun getEcpm(ad: AbstractAd<RewardVideoAd>, it: RewardVideoAd): Int = it.ecpm
}
