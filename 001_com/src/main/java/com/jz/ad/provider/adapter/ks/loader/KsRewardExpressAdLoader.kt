/*
 * Loads reward video ads from the Ks SDK for one strategy. A 0 position id is reported as
 * ErrorAddi with no request; otherwise the load manager gets a KsScene asking for adRequestCount
 * ads. Ads arrive only in onRewardVideoAdLoad and go through onLoaded; results go to
 * KsMaterialCaptor and are priced by their ecpm.
 */
package com.jz.ad.provider.adapter.ks.loader

import android.content.Context
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.ks.captor.KsMaterialCaptor
import com.jz.ad.provider.adapter.ks.wrapper.KsRewardExpressAdWrapper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

internal class KsRewardExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    KsBaseAdLoader<KsRewardVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<KsRewardVideoAd> = KsRewardExpressAdWrapper()

    override fun loadAd(context: Context) {
        val posId = posIdOrFail() ?: return
        val scene = KsScene.Builder(posId)
            .adNum(adStrategy.adRequestCount)
            .build()
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
            override fun onError(code: Int, msg: String?) {
                onLoadAdFail(code, msg)
            }

            // The count of the answer is ignored; the ads come in onRewardVideoAdLoad.
            override fun onRewardVideoResult(ads: MutableList<KsRewardVideoAd>?) {
            }

            // A null or empty list fails as ErrorEmpty here; any other list is a success with all
            // of its ads.
            override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
                onLoaded(ads)
            }
        })
    }

    override fun materialCapture(result: MutableList<AbstractAd<KsRewardVideoAd>>) {
        KsMaterialCaptor.capture(result)
    }

    override fun getEcpm(ad: AbstractAd<KsRewardVideoAd>, it: KsRewardVideoAd): Int = it.ecpm
}
